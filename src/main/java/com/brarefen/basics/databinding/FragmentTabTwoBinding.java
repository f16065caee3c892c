/*
 * Holds the avatar tab's tab bar, pager and ad container as public final fields, each set once by
 * the subclass constructor; no expression binds anything in this layout.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_tab_two: the avatar class tabs, their pages and the ad container. The
 * layout declares no variables.
 */
public abstract class FragmentTabTwoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The subclass passes 0 for _localFieldCount, since no observables are watched.
   */
  protected FragmentTabTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TabLayout tabLayout, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }
}
