/*
 * Stand-in for EasyPhotos' album screen (com.huantansheng.easyphotos, the photo picker library): a
 * transparent screen that asks the system for one image and hands it to the waiting SelectCallback.
 */
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Starts ACTION_GET_CONTENT for image/* and reports the chosen image as a Photo with a file path
 * (a content uri is copied into the cache folder first), or onCancel.
 */
public class EasyPhotosActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    /**
     * Set by EasyPhotos.AlbumBuilder.start, cleared once told.
     */
    public static SelectCallback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SelectCallback target = callback;
        callback = null;
        String path = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            path = toPath(data.getData());
        }
        if (target != null) {
            if (path != null) {
                ArrayList<Photo> photos = new ArrayList<>();
                photos.add(new Photo(path));
                // isOriginal is always false here, while the library passes the state of its own
                // original-image toggle.
                target.onResult(photos, false);
            } else {
                target.onCancel();
            }
        }
        finish();
    }

    /**
     * A file uri gives its path; any other is copied into a new cache file. Null when unreadable.
     */
    private String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // A content uri gives a path to a fresh copy in the app's cache folder, not to the picked
        // file itself, unlike the library, whose Photo.path is the image's own file path.
        File file = new File(getCacheDir(), "pick_" + System.currentTimeMillis());
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
