/*
 * Each call reads the system property again with no caching, so a changed value takes effect on
 * the next call.
 */
package com.brarefen.basics.utils;

/**
 * Where the wallpaper lists are downloaded from.
 */
public class MyVTBUrl {

    /**
     * The lists' base address, ending in "/": the system property "wallpaper.url", by default the
     * list server on this machine.
     */
    public static String getWallpaperUrl() {
        return System.getProperty("wallpaper.url", "http://127.0.0.1:8080/");
    }
}
