package com.brarefen.basics.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where the image tools keep their works: a folder of the app under the shared pictures folder.
 */
public class FileUtils {

    private static final String WORKS_FOLDER = "jsbz";

    /**
     * Gives the works folder, made first if it is missing.
     */
    public static File createFolders() {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), WORKS_FOLDER);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return folder;
    }

    /**
     * A new file in the works folder for an edited image; each call gives a new name.
     */
    public static File genEditFile() {
        return new File(createFolders(), "edit_" + System.nanoTime() + ".jpg");
    }
}
