// Stand-in for EasyPhotos' Photo (com.huantansheng.easyphotos, the photo picker library): one picked
// image.
package com.huantansheng.easyphotos.models.album.entity;

/**
 * A picked image, by the path of a readable file.
 */
public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
