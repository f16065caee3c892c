/*
 * Gives the utility library the application context once per process start; the two static strings
 * are plain mutable defaults that any code can read or reassign.
 */
package com.brarefen.basics;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application. Holds the channel name and privacy value handed on to the privacy page.
 */
public class App extends Application {
    public static String channelType = "official";
    public static String appPrivacy = "privacy";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
