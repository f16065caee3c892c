/*
 * Declares the binding type for the activity_wallpaper_detail layout. It exposes public references
 * to a container frame, four image views and a status bar view, plus a bindable slot for the
 * detail view model. Static helpers inflate or bind that layout. The subclass supplies
 * setWallpaperViewModel and does the image and collect-state bindings.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.jsbz.R;
import com.brarefen.basics.ui.wallpaper.WallpaperDetailViewModel;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivLeftBack;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * getWallpaperViewModel reads this field; it is written only through the subclass's
   * setWallpaperViewModel.
   */
  @Bindable
  protected WallpaperDetailViewModel mWallpaperViewModel;

  /**
   * The views are already resolved from the mapped layout, and _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView ivCollect, AppCompatImageView ivDownload,
      AppCompatImageView ivLeftBack, AppCompatImageView ivShare, StatusBarView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivCollect = ivCollect;
    this.ivDownload = ivDownload;
    this.ivLeftBack = ivLeftBack;
    this.ivShare = ivShare;
    this.statusBar = statusBar;
  }

  public abstract void setWallpaperViewModel(@Nullable WallpaperDetailViewModel wallpaperViewModel);

  @Nullable
  public WallpaperDetailViewModel getWallpaperViewModel() {
    return mWallpaperViewModel;
  }

  /**
   * This uses the default binding component; with attachToRoot true the inflated view is added to
   * root.
   */
  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already-inflated view of activity_wallpaper_detail, using the default component.
   */
  public static ActivityWallpaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_wallpaper_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller attaches the returned root view
    // itself.
    return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, R.layout.activity_wallpaper_detail, null, false, component);
  }

  @Deprecated
  public static ActivityWallpaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding up by layout id, and the result is cast to this type.
    return (ActivityWallpaperDetailBinding)bind(component, view, R.layout.activity_wallpaper_detail);
  }
}
