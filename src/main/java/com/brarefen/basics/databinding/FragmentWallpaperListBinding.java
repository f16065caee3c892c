/*
 * Abstract base that the generated Impl extends: it holds the RecyclerView taken from the inflated
 * layout and passes the binding component, root and local observable count straight on to
 * ViewDataBinding.
 */
package com.brarefen.basics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_wallpaper_list. The layout declares no variables, so this class only gives
 * typed access to the grid's RecyclerView.
 */
public abstract class FragmentWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
