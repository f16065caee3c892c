/*
 * Stand-in for EasyPhotos (the photo picker library, not served here). API skeleton; the picker
 * itself is filled in with the image tools.
 */
package com.huantansheng.easyphotos;

import android.content.Context;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {

    public static AlbumBuilder createAlbum(Context context, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(context, imageEngine);
    }

    public static class AlbumBuilder {
        private final Context context;
        private final ImageEngine imageEngine;
        private int count = 1;
        private String fileProviderAuthority;

        AlbumBuilder(Context context, ImageEngine imageEngine) {
            this.context = context;
            this.imageEngine = imageEngine;
        }

        public AlbumBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
            this.fileProviderAuthority = fileProviderAuthority;
            return this;
        }

        public void start(SelectCallback callback) {
        }
    }
}
