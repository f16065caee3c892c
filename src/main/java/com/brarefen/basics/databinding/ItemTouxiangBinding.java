package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.jsbz.R;
import com.brarefen.basics.entitys.WallpaperInfo;

/**
 * Binding for item_touxiang, a square avatar cell of the grid. It exposes the image and the check mark and holds the WallpaperInfo
 * variable; the subclass implements the setter.
 */
public abstract class ItemTouxiangBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Only changed through setWallpaperInfo, which also schedules a rebind. May be null.
   */
  @Bindable
  protected WallpaperInfo mWallpaperInfo;

  /**
   * The Impl passes 2 for _localFieldCount: the item's showSvgManage and checked fields.
   */
  protected ItemTouxiangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCheck, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
  }

  public abstract void setWallpaperInfo(@Nullable WallpaperInfo wallpaperInfo);

  @Nullable
  public WallpaperInfo getWallpaperInfo() {
    return mWallpaperInfo;
  }

  @NonNull
  public static ItemTouxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTouxiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_touxiang layout.
   */
  public static ItemTouxiangBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTouxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTouxiangBinding>inflateInternal(inflater, R.layout.item_touxiang, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTouxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTouxiangBinding>inflateInternal(inflater, R.layout.item_touxiang, null, false, component);
  }

  @Deprecated
  public static ItemTouxiangBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTouxiangBinding)bind(component, view, R.layout.item_touxiang);
  }
}
