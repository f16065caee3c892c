/*
 * Base type for the item_recoment binding. inflate passes the layout resource and the default
 * component to ViewDataBinding.inflateInternal, which returns the concrete binding with ivCover
 * and tvTitle already set by this constructor. Callers then supply a RecomentInfo through
 * setRecomentInfo, whose implementation schedules the rebind that fills both views;
 * getRecomentInfo returns the last value set.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.jsbz.R;
import com.brarefen.basics.entitys.RecomentInfo;

/**
 * Binding for item_recoment, one recommendation entry. It exposes the cover image and the title
 * and holds the RecomentInfo variable; the subclass implements the setter.
 */
public abstract class ItemRecomentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only changed through setRecomentInfo, which also schedules a rebind. May be null.
   */
  @Bindable
  protected RecomentInfo mRecomentInfo;

  /**
   * _localFieldCount is the number of observable slots, and the Impl passes 0 because RecomentInfo
   * exposes no observable fields.
   */
  protected ItemRecomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCover, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  public abstract void setRecomentInfo(@Nullable RecomentInfo recomentInfo);

  @Nullable
  public RecomentInfo getRecomentInfo() {
    return mRecomentInfo;
  }

  @NonNull
  public static ItemRecomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRecomentBinding>inflateInternal(inflater, R.layout.item_recoment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
