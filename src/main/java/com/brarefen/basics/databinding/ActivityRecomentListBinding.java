/*
 * Binding class for activity_recoment_list, holding an included title bar binding, a RecyclerView
 * and one bindable variable, a click listener the layout can use. The static inflate and bind
 * overloads go through ViewDataBinding with R.layout.activity_recoment_list, using
 * DataBindingUtil's default component when none is given. The setter for the listener is abstract,
 * so storing it and any rebinding are left to the subclass, while the getter here reads the stored
 * field.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzzbl.jsbz.R;

public abstract class ActivityRecomentListBinding extends ViewDataBinding {
  /**
   * Written by a subclass's setOnClickListener and read by getOnClickListener; it is null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only by a subclass, which passes the title bar binding and the RecyclerView in this
   * order.
   */
  protected ActivityRecomentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityRecomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null the inflater ignores attachToRoot and the view gets no parent layout
    // params.
    return ViewDataBinding.<ActivityRecomentListBinding>inflateInternal(inflater, R.layout.activity_recoment_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecomentListBinding>inflateInternal(inflater, R.layout.activity_recoment_list, null, false, component);
  }

  public static ActivityRecomentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecomentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from activity_recoment_list, because bind builds the
    // binding for that layout id.
    return (ActivityRecomentListBinding)bind(component, view, R.layout.activity_recoment_list);
  }

  /**
   * Gets the onClickListener.
   * @return the onClickListener.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns whatever was last stored in the field, or null if no listener was set.
    return mOnClickListener;
  }

  /**
   * Sets the onClickListener.
   * @param onClickListener The OnClickListener for the Binder.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
