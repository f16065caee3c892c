// Stand-in for com.killua.ui.utils.SharedPreferencesUtils of the killua UI library (not served):
// boolean settings kept in the app's SharedPreferences.
package com.killua.ui.utils;

import android.content.Context;

public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
