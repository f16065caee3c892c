/*
 * Two public entry points, one for fragments and one for activities, both lead into request.
 * request checks each permission, may build the explaining text from prompts, then answers the
 * callback directly or moves on to askSystem. askSystem registers a fresh result launcher per
 * request under a unique key and removes it once the answer arrives.
 */
package com.brarefen.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks for runtime permissions behind an explaining dialog. When every asked permission is already
 * granted the callback gets true at once; otherwise the dialog shows the message and the prompts of
 * the asked permissions, and its confirm button asks the system.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    public interface OnPermissionResult {
        void onResult(boolean isAllGranted);
    }

    /**
     * Supplies the numbers that keep each launcher's registry key unique within the process, so
     * overlapping requests don't replace one another.
     */
    private static final AtomicInteger sNextKey = new AtomicInteger();

    public static void requestPermissions(Fragment fragment, boolean showDialog, boolean showPrompts, String title, String message, boolean cancelable, Map<String, String> prompts, PermissionCallback callback, String... permissions) {
        // The fragment must be attached, since requireActivity throws otherwise; the method
        // reference adapts the fragment callback to OnPermissionResult.
        request(fragment.requireActivity(), showDialog, showPrompts, title, message, cancelable, prompts, callback::onResult, permissions);
    }

    public static void showPermissionDialog(Activity activity, boolean showDialog, boolean showPrompts, String title, String message, boolean cancelable, Map<String, String> prompts, OnPermissionResult callback, String... permissions) {
        // The activity must be a FragmentActivity, or this cast fails.
        request((FragmentActivity) activity, showDialog, showPrompts, title, message, cancelable, prompts, callback, permissions);
    }

    private static void request(FragmentActivity activity, boolean showDialog, boolean showPrompts, String title, String message, boolean cancelable, Map<String, String> prompts, OnPermissionResult callback, String... permissions) {
        // With no permissions passed, the loop does nothing and the callback gets true at once.
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
            }
        }
        if (allGranted) {
            callback.onResult(true);
            return;
        }
        // Without the dialog, the system prompt appears straight away.
        if (!showDialog) {
            askSystem(activity, callback, permissions);
            return;
        }
        // message must not be null, since StringBuilder can't start from null.
        StringBuilder text = new StringBuilder(message);
        // Prompts are keyed by permission name, and permissions without an entry add nothing.
        // Example: two asked permissions mapped to the same text add it once, after a blank line.
        if (showPrompts && prompts != null) {
            // Both storage permissions share one prompt, so each text is shown once.
            Set<String> texts = new LinkedHashSet<>();
            for (String permission : permissions) {
                if (prompts.get(permission) != null) {
                    texts.add(prompts.get(permission));
                }
            }
            for (String prompt : texts) {
                text.append("\n\n").append(prompt);
            }
        }
        // Each way of leaving the dialog answers once. Confirm hands over to the system request,
        // and the cancel button gives false. Back or an outside touch also gives false, when
        // cancelable.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(text.toString().trim())
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> askSystem(activity, callback, permissions))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onResult(false))
                .setOnCancelListener(dialog -> callback.onResult(false))
                .show();
    }

    /**
     * Registers a one-shot launcher on the activity's result registry, so the answer comes back
     * without the screen overriding onRequestPermissionsResult.
     */
    private static void askSystem(FragmentActivity activity, OnPermissionResult callback, String... permissions) {
        // The one-element array lets the callback reach the launcher, which is only assigned after
        // register returns.
        ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        // This form of register takes no LifecycleOwner, so it can be called at any time but must
        // be unregistered by hand. The callback does that first.
        holder[0] = activity.getActivityResultRegistry().register("permission_helper_" + sNextKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder[0].unregister();
                    // An empty result counts as denied; otherwise every asked permission must be
                    // granted.
                    boolean granted = !result.isEmpty() && !result.containsValue(false);
                    callback.onResult(granted);
                });
        holder[0].launch(permissions);
    }
}
