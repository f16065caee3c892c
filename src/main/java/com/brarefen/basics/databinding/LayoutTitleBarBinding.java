/*
 * Declares the typed views and three bindable variables of the title bar. The Impl's setters store
 * each variable, mark its dirty bit and request a rebind. Its executeBindings then pushes the
 * stored values into ivLeftBack, tvTitle and tvBtRight.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_title_bar, the bar included at the top of several screens: a back icon, a
 * title and a text button on the right. Its variables are the two texts and the click listener
 * shared by the back icon and the right-hand button.
 */
public abstract class LayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final TextView tvBtRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Shown in tvTitle; a null value leaves the title empty.
   */
  @Bindable
  protected String mTitleStr;

  @Bindable
  protected String mTitleRight;

  /**
   * May be null, which removes the click listener from both views at the next pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftBack, TextView tvBtRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftBack = ivLeftBack;
    this.tvBtRight = tvBtRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitleStr(@Nullable String titleStr);

  /**
   * The right-hand button's text; the button is hidden while it is null or empty.
   */
  public abstract void setTitleRight(@Nullable String titleRight);

  /**
   * Set as the click listener of both ivLeftBack and tvBtRight.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
