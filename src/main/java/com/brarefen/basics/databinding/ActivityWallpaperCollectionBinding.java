/*
 * Declares the binding type for the activity_wallpaper_collection layout. It exposes public
 * references to the title-bar binding, the recycler view and three text views, plus a bindable
 * view-model slot. Static helpers inflate or bind that layout, and every helper ends in
 * inflateInternal or bind with this layout id. Subclasses supply setViewModel and the expression
 * work.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzzbl.jsbz.R;
import com.brarefen.basics.ui.wallpaper.WallpaperCollectionViewModel;

public abstract class ActivityWallpaperCollectionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCanll;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvNodata;

  /**
   * getViewModel returns this field; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected WallpaperCollectionViewModel mViewModel;

  /**
   * The view references arrive already resolved by the subclass, and _localFieldCount sets how
   * many observable slots the base class tracks.
   */
  protected ActivityWallpaperCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding includeTitleBar, RecyclerView recyclerView, AppCompatTextView tvCanll,
      AppCompatTextView tvDelete, AppCompatTextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleBar = includeTitleBar;
    this.recyclerView = recyclerView;
    this.tvCanll = tvCanll;
    this.tvDelete = tvDelete;
    this.tvNodata = tvNodata;
  }

  public abstract void setViewModel(@Nullable WallpaperCollectionViewModel viewModel);

  @Nullable
  public WallpaperCollectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * This uses the default binding component; with attachToRoot true the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityWallpaperCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view by the activity_wallpaper_collection layout id, using the default
   * component.
   */
  public static ActivityWallpaperCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperCollectionBinding>inflateInternal(inflater, R.layout.activity_wallpaper_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityWallpaperCollectionBinding>inflateInternal(inflater, R.layout.activity_wallpaper_collection, null, false, component);
  }

  @Deprecated
  public static ActivityWallpaperCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by layout id, and the result is cast to this type.
    return (ActivityWallpaperCollectionBinding)bind(component, view, R.layout.activity_wallpaper_collection);
  }
}
