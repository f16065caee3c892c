/*
 * Abstract binding for the settings tab. It publishes the views that code reaches directly (the
 * container, the switch and the six rows) and keeps the two variables in @Bindable fields. The
 * subclass setters store a value, mark its dirty bit and request a rebind, and a later pass copies
 * the values into the views. The getters return the last value stored, or null before any set.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_tab_five. It exposes the six setting rows, the switch and the
 * container, and holds the onClickListener and totalCacheSize variables. The subclass implements
 * the setters.
 */
public abstract class FragmentTabFiveBinding extends ViewDataBinding {
  /**
   * Slot 9, found by id; no binding expression touches it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final LinearLayout layout5;

  @NonNull
  public final LinearLayout layoutConnection;

  /**
   * Slot 8, found by id; no expression writes its checked state, so only code changes it.
   */
  @NonNull
  public final SwitchCompat stGxh;

  /**
   * One listener goes on all six rows in the same pass; a null value clears their listeners.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The text shown in the clear-cache row. May be null.
   */
  @Bindable
  protected String mTotalCacheSize;

  /**
   * _localFieldCount is the number of observables the subclass watches. The views come from the
   * mapped layout slots.
   */
  protected FragmentTabFiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LinearLayout layout1, LinearLayout layout2, LinearLayout layout3,
      LinearLayout layout4, LinearLayout layout5, LinearLayout layoutConnection,
      SwitchCompat stGxh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layoutConnection = layoutConnection;
    this.stGxh = stGxh;
  }

  /**
   * An implementation must mark the variable dirty and request a rebind; assigning the field alone
   * would never reach the rows.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setTotalCacheSize(@Nullable String totalCacheSize);

  @Nullable
  public String getTotalCacheSize() {
    return mTotalCacheSize;
  }
}
