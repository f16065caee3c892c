/*
 * Static helpers that the binding classes call to load an image url with Glide, to switch the
 * collect icon and its selected state, and to size a view in dp.
 */
package com.brarefen.basics.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lhzzbl.jsbz.R;

/**
 * The binding adapters that the generated bindings call for their layouts' expressions.
 */
public class BindingAdapters {

    public static class ImageBindingAdapter {

        /**
         * Loads the url into the view with Glide, showing the placeholder (when not 0) meanwhile.
         * A null url loads nothing.
         */
        public static void loadImage(ImageView view, String url, int placeholder) {
            if (url == null) {
                return;
            }
            // Glide.with(view) ties the request to the view's lifecycle, and into(view) replaces
            // any earlier request on the same view, so a reused list row does not show a stale
            // image.
            RequestBuilder<Drawable> request = Glide.with(view).load(url);
            // A placeholder of 0 means no resource was given, so the placeholder call is skipped.
            if (placeholder != 0) {
                request = request.placeholder(placeholder);
            }
            request.into(view);
        }

        /**
         * Shows the collected or the not-collected icon; the view is selected while collected.
         */
        public static void setCollect(ImageView view, boolean collect) {
            view.setImageResource(collect ? R.drawable.bd_collect_on : R.drawable.bd_collect_off);
            view.setSelected(collect);
        }
    }

    public static class ViewSizeAdapter {

        /**
         * Sets the view's width and height, given in dp.
         */
        public static void setSize(View view, int width, int height) {
            float density = view.getResources().getDisplayMetrics().density;
            // The view must already carry layout params, which it gets from its parent when
            // inflated; setLayoutParams then asks for a new layout.
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The dp value is scaled by density and rounded, not truncated. Example: 100 dp at
            // density 2.75 gives Math.round(275.0) = 275 px.
            params.width = Math.round(width * density);
            params.height = Math.round(height * density);
            view.setLayoutParams(params);
        }
    }
}
