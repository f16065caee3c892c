/*
 * Reuses ItemBizhiBindingImpl's view mapping and binding logic for a second layout. The
 * constructor simply hands over, and inflate differs only in the layout resource it passes to
 * inflateInternal. This holds only while item_touxiang has the same tagged views, since the
 * inherited constructor casts slots 0 to 2 to a FrameLayout and two AppCompatImageViews.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.jsbz.R;

/**
 * Binding for item_touxiang, the square avatar cell. Its views and wallpaperInfo variable are those
 * of item_bizhi, so it binds them as ItemBizhiBindingImpl does.
 */
public class ItemTouxiangBinding extends ItemBizhiBindingImpl {

  public ItemTouxiangBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }

  @NonNull
  public static ItemTouxiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemTouxiangBinding>inflateInternal(inflater, R.layout.item_touxiang, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
