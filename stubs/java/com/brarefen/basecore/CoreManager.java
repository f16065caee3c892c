/*
 * Stand-in for the ad SDK's CoreManager (com.brarefen.basecore, not served here). An ad SDK is not
 * rebuilt: execute goes straight to its callback, and the ads in a container or over an activity
 * show nothing.
 */
package com.brarefen.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {

    public interface Callback {
        void onComplete();
    }

    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void execute(Activity activity, Callback callback) {
        callback.onComplete();
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void showForActivity(Activity activity) {
    }
}
