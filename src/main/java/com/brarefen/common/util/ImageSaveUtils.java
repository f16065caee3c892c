/*
 * Writes a Bitmap as a full-quality JPEG into a subfolder of the shared Pictures directory. It
 * returns the file's path, or null on any failure.
 */
package com.brarefen.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures into the shared pictures folder, where the gallery finds them.
 */
public class ImageSaveUtils {

    /**
     * Writes the bitmap as a JPEG to Pictures/folder/fileName and returns its path, or null when
     * it can't be written. With notifyGallery the media scanner is told about the new file.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String folder, String fileName, boolean notifyGallery) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        // An existing folder is reused; if it is missing and can't be made, nothing is written.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // A file with the same name is overwritten.
        File file = new File(dir, fileName);
        // try-with-resources closes the stream on every path, including the early return when
        // compress fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // 100 is the highest JPEG quality; compress returns false when the bitmap can't be
            // encoded.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (notifyGallery) {
            // Scanning runs asynchronously and its outcome is ignored; the path is returned
            // without waiting.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        }
        return file.getAbsolutePath();
    }
}
