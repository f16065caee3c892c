/*
 * Binding class for the activity_gonggeqietu layout: it keeps a final reference to each view with
 * an id that the screen's code reaches, and offers static factories that inflate the layout or
 * bind a view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the layout id, which returns the concrete subclass
 * for that layout. The fields are filled once by the protected constructor and never change. No
 * binding variables are declared, so callers work with these views directly.
 */
package com.brarefen.basics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lhzzbl.jsbz.R;
import com.brarefen.common.widget.view.StatusBarView;

public abstract class ActivityGonggeqietuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * ivImage1 to ivImage9 are nine separate fields rather than an array, so code that handles all
   * of them must name each one.
   */
  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivImage4;

  @NonNull
  public final ImageView ivImage5;

  @NonNull
  public final ImageView ivImage6;

  @NonNull
  public final ImageView ivImage7;

  @NonNull
  public final ImageView ivImage8;

  @NonNull
  public final ImageView ivImage9;

  @NonNull
  public final ImageView ivSave;

  /**
   * layoutImages, layoutProgress and layoutResult are three RelativeLayout containers in this
   * layout.
   */
  @NonNull
  public final RelativeLayout layoutImages;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutResult;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSelect;

  /**
   * Typed as StatusBarView rather than View, so that widget's own methods can be called without a
   * cast.
   */
  @NonNull
  public final StatusBarView view;

  /**
   * Called only by a subclass, which passes each view found in the layout in this exact argument
   * order; a mismatch in order puts views in the wrong fields or fails on a cast. _localFieldCount
   * is the number of observed fields, and the subclass passes 0.
   */
  protected ActivityGonggeqietuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivImage1, ImageView ivImage2, ImageView ivImage3,
      ImageView ivImage4, ImageView ivImage5, ImageView ivImage6, ImageView ivImage7,
      ImageView ivImage8, ImageView ivImage9, ImageView ivSave, RelativeLayout layoutImages,
      RelativeLayout layoutProgress, RelativeLayout layoutResult, LinearLayout linearLayout2,
      LinearLayout llSetting, TextView tvDivider, TextView tvResult, TextView tvSelect,
      StatusBarView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.ivImage7 = ivImage7;
    this.ivImage8 = ivImage8;
    this.ivImage9 = ivImage9;
    this.ivSave = ivSave;
    this.layoutImages = layoutImages;
    this.layoutProgress = layoutProgress;
    this.layoutResult = layoutResult;
    this.linearLayout2 = linearLayout2;
    this.llSetting = llSetting;
    this.tvDivider = tvDivider;
    this.tvResult = tvResult;
    this.tvSelect = tvSelect;
    this.view = view;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil and returns a root that is not
   * attached to any parent.
   */
  @NonNull
  public static ActivityGonggeqietuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent as root with attachToRoot false lets layout params come from the parent
   * while the caller adds the view itself.
   */
  @NonNull
  public static ActivityGonggeqietuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGonggeqietuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_gonggeqietu and returns the binding registered
    // for that layout id, typed by the generic argument.
    return ViewDataBinding.<ActivityGonggeqietuBinding>inflateInternal(inflater, R.layout.activity_gonggeqietu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGonggeqietuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null here, so the inflated view gets no parent layout params and is not attached.
    return ViewDataBinding.<ActivityGonggeqietuBinding>inflateInternal(inflater, R.layout.activity_gonggeqietu, null, false, component);
  }

  /**
   * The view must have been inflated from activity_gonggeqietu, since the binding is looked up by
   * that layout id.
   */
  public static ActivityGonggeqietuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGonggeqietuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from activity_gonggeqietu, because bind builds the
    // binding for that layout id.
    return (ActivityGonggeqietuBinding)bind(component, view, R.layout.activity_gonggeqietu);
  }
}
