/*
 * Abstract binding for the classification tab. It publishes the four function buttons, the tab
 * bar, the pager and the container, and keeps its one variable in a @Bindable field. The subclass
 * setter marks the listener dirty and requests a rebind; the getter returns whatever was last
 * stored.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_tab_three: the four function buttons, the class tabs with their pager and
 * the banner container. Its one variable, onClickListener, goes on the four function buttons.
 */
public abstract class FragmentTabThreeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView ivFuncationFour;

  @NonNull
  public final TextView ivFuncationOne;

  @NonNull
  public final TextView ivFuncationThree;

  @NonNull
  public final TextView ivFuncationTwo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * One instance serves all four buttons once bound.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass fills these arguments from slots 7, 4, 1, 3, 2, 5 and 6, in field order.
   */
  protected FragmentTabThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView ivFuncationFour, TextView ivFuncationOne,
      TextView ivFuncationThree, TextView ivFuncationTwo, TabLayout tabLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivFuncationFour = ivFuncationFour;
    this.ivFuncationOne = ivFuncationOne;
    this.ivFuncationThree = ivFuncationThree;
    this.ivFuncationTwo = ivFuncationTwo;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  /**
   * Sets the onClickListener.
   * @param onClickListener The OnClickListener for the Binder.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Gets the onClickListener.
   * @return the onClickListener, or null until one is set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
