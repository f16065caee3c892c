/*
 * Stand-in for the ad SDK's AdManager (com.brarefen.basecore, not served here). An ad SDK is not
 * rebuilt: runWithAd goes straight to its action, banners and ads show nothing, and the
 * personalised-content switch is a stored setting.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class AdManager {

    public interface AdCallback {
        void onAction();
    }

    private static final String PREFS = "ad_settings";
    private static final String KEY_GXH = "gxh_state";

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void runWithAd(Activity activity, AdCallback callback) {
        callback.onAction();
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showAd(Activity activity, String adKey) {
    }

    /**
     * Personalised content is on until the user turns it off.
     */
    public boolean getGxhState(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_GXH, true);
    }

    public void setGxhState(Context context, boolean state) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_GXH, state).apply();
    }
}
