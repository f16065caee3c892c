/*
 * Base type for the item_bizhi binding. inflate hands the layout resource and the default
 * component to ViewDataBinding.inflateInternal, which builds the concrete binding. Callers then
 * hand it a WallpaperInfo through setWallpaperInfo and read the item back with getWallpaperInfo.
 */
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
 * Binding for item_bizhi, a tall wallpaper cell of the grid. It exposes the image and the check mark and holds the WallpaperInfo
 * variable; the subclass implements the setter.
 */
public abstract class ItemBizhiBinding extends ViewDataBinding {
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
  protected ItemBizhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCheck, AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivImage = ivImage;
  }

  public abstract void setWallpaperInfo(@Nullable WallpaperInfo wallpaperInfo);

  @Nullable
  public WallpaperInfo getWallpaperInfo() {
    // Returns the stored item as is: null until the setter runs, or after null was set.
    return mWallpaperInfo;
  }

  @NonNull
  public static ItemBizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the item view is not added
    // to it.
    return ViewDataBinding.<ItemBizhiBinding>inflateInternal(inflater, R.layout.item_bizhi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
