/*
 * Holds the three views that the home tab fills in code. The subclass maps them from the inflated
 * tree and passes 0 observed fields, because the layout binds nothing.
 */
package com.brarefen.basics.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stx.xhb.androidx.XBanner;

/**
 * Binding for fragment_tab_one: the banner, the recommendation grid and the ad container. The
 * layout declares no variables.
 */
public abstract class FragmentTabOneBinding extends ViewDataBinding {
  @NonNull
  public final XBanner banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments arrive in field order, not slot order: banner is slot 1, container slot 3 and
   * recyclerView slot 2.
   */
  protected FragmentTabOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, FrameLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.recyclerView = recyclerView;
  }
}
