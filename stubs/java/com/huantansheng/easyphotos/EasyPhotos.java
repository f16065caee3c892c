/*
 * Stand-in for EasyPhotos (com.huantansheng.easyphotos, the photo picker library): instead of its own
 * album screen it asks the system for one image and reports it as a Photo.
 */
package com.huantansheng.easyphotos;

import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/**
 * Entry point of the picker.
 */
public class EasyPhotos {

    /**
     * The context must be able to start an activity (an Activity). Camera and gif switches and the
     * engine are taken for the library's own album screen, which this stand-in doesn't have.
     */
    public static AlbumBuilder createAlbum(Context context, boolean isShowCamera, boolean isShowGif, ImageEngine imageEngine) {
        return new AlbumBuilder(context);
    }

    /**
     * Settings of one picker run; start opens it.
     */
    public static class AlbumBuilder {
        private final Context context;

        AlbumBuilder(Context context) {
            this.context = context;
        }

        /**
         * The system picker hands back one image, which is what the app asks for.
         */
        public AlbumBuilder setCount(int count) {
            return this;
        }

        /**
         * Used by the library for camera shots; the system picker needs no provider of ours.
         */
        public AlbumBuilder setFileProviderAuthority(String authority) {
            return this;
        }

        /**
         * Opens the picker; the callback hears the result once.
         */
        public void start(SelectCallback callback) {
            EasyPhotosActivity.callback = callback;
            context.startActivity(new Intent(context, EasyPhotosActivity.class));
        }
    }
}
