// Stand-in for EasyPhotos' SelectCallback (com.huantansheng.easyphotos, the photo picker library):
// what the picker reports back.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Told once per picker run: the chosen photos, or that the user backed out.
 */
public abstract class SelectCallback {

    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
