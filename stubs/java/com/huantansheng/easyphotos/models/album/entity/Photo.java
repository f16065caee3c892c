/*
 * Stand-in for EasyPhotos' Photo (the photo picker library, not served here): one picked image.
 */
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
