/*
 * Gives paths inside the app's own external pictures folder. genEditFile makes each edited image
 * name unique by pairing the clock with a counter.
 */
package com.brarefen.basics.utils;

import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Where the app keeps its works (doodles, edited images).
 */
public class FileUtils {
    /**
     * Counts genEditFile calls since the process started, so two names made in the same
     * millisecond still differ.
     */
    private static int editCount = 0;

    /**
     * The works folder under the app's external pictures folder, made if missing.
     */
    public static File createFolders() {
        File folder = new File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "works");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * A file in the works folder for an edited image, with a new name on each call. The file itself
     * is not made.
     */
    public static synchronized File genEditFile() {
        // synchronized keeps the increment and the name together, so two threads never get the
        // same count.
        editCount++;
        return new File(createFolders(), "edit_" + System.currentTimeMillis() + "_" + editCount + ".jpg");
    }
}
