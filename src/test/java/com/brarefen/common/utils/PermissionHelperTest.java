/*
 * Walks PermissionHelper.showPermissionDialog through its three outcomes on one RecomentActivity,
 * recording each callback answer in order. Refusing its own dialog answers false with no system
 * request. Confirming makes the activity request STORAGE; the test then grants it and feeds the
 * result to onRequestPermissionsResult, which must answer true. Once granted, a further call
 * answers true at once without a dialog. The steps share the answers list and the application's
 * grant state, so their order matters.
 */
package com.brarefen.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.brarefen.basics.ui.recoment.RecomentActivity;
import com.brarefen.basics.utils.VTBStringUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {

    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Test
    public void permissionHelperAnswersAtOnceOrAfterItsDialog() {
        Application app = RuntimeEnvironment.getApplication();
        RecomentActivity activity = Robolectric.buildActivity(RecomentActivity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        // Each answer is appended, so the list shows the order of results.
        PermissionHelper.OnPermissionResult record = answers::add;

        // Refused in the dialog: false, and the system is not asked.
        ask(activity, record);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(false), answers);
        // Still null, showing that the negative button bypassed the runtime request entirely.
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());

        // Confirmed, then granted by the user: true.
        ask(activity, record);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // Robolectric delivers no permission result by itself, so the grant is set on the
        // application and the result is fed by hand with the recorded request code and
        // permissions.
        shadowOf(app).grantPermissions(STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(Arrays.asList(false, true), answers);

        // Already granted: true at once, no dialog.
        ShadowDialog.reset();
        ask(activity, record);
        assertEquals(Arrays.asList(false, true, true), answers);
        // Holds when no dialog was shown or the latest one is not showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    private static void ask(RecomentActivity activity, PermissionHelper.OnPermissionResult result) {
        // The prompt text comes from VTBStringUtils.getPermissionsPrompt; STORAGE is both checked
        // and requested.
        PermissionHelper.showPermissionDialog(activity, true, true, "", "需要存储权限", true,
                VTBStringUtils.getPermissionsPrompt(activity), result, STORAGE);
    }
}
