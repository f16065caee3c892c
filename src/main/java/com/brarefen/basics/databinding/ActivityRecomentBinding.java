/*
 * Binding class for activity_recoment, holding a FrameLayout container, a RecyclerView and the
 * binding of an included title bar layout, all set once by the protected constructor. The static
 * inflate and bind overloads all go through ViewDataBinding with R.layout.activity_recoment, using
 * DataBindingUtil's default component when none is given.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzzbl.jsbz.R;

public abstract class ActivityRecomentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding rather than a View, so the title bar's own fields and variables are reached
   * through it; the subclass keeps its rebinding in step with this one.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only by a subclass, which passes the container, title bar binding and RecyclerView in
   * this order.
   */
  protected ActivityRecomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, LayoutTitleBarBinding includeTitleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.includeTitleBar = includeTitleBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityRecomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the inflater ignores attachToRoot and the view gets no parent layout
    // params.
    return ViewDataBinding.<ActivityRecomentBinding>inflateInternal(inflater, R.layout.activity_recoment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecomentBinding>inflateInternal(inflater, R.layout.activity_recoment, null, false, component);
  }

  /**
   * The view must come from activity_recoment, since the binding is looked up by that layout id.
   */
  public static ActivityRecomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecomentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecomentBinding)bind(component, view, R.layout.activity_recoment);
  }
}
