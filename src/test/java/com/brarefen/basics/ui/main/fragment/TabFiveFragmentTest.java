/*
 * Drives the settings tab fragment under Robolectric. Each test hosts a fresh TabFiveFragment in a
 * plain AppCompatActivity, taps its rows and checks labels, stored state and the activities the
 * taps start. startTab and open are the shared steps. open takes the next queued started intent,
 * so any earlier start must already have been consumed, as the first check of rowsOpenTheirPages
 * does. All tests read the same Robolectric application: its cache directory, its queue of started
 * activities and the AdManager state.
 */
package com.brarefen.basics.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.brarefen.basecore.AdManager;
import com.brarefen.basics.ui.wallpaper.WallpaperCollectionActivity;
import com.lhzzbl.jsbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class TabFiveFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A new settings tab in a plain activity; returns its view. */
    private View startTab() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // Set on the activity before setup() runs onCreate, so the AppCompat views and the
        // fragment layout resolve against AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        TabFiveFragment fragment = TabFiveFragment.newInstance();
        // commitNow attaches the fragment at once; idling the main looper afterwards runs anything
        // its creation posted, so the returned view shows settled state.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a row, starts the page it asked for and returns its content view. */
    private View open(View tab, int rowId) throws Exception {
        tab.findViewById(rowId).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The page class is taken from the started intent, so the page built is the one the tab
        // chose, not one named by the test.
        Class<? extends Activity> page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Building with the same intent hands the page its extras; android.R.id.content is the
        // frame holding the page layout.
        return Robolectric.buildActivity(page, intent).setup().get().findViewById(android.R.id.content);
    }

    @Test
    public void showsCacheSizeAndClearsIt() throws Exception {
        File cached = new File(app.getCacheDir(), "part.tmp");
        // 1536 zero bytes, which the tab is expected to show as 1536 / 1024 = 1.5 with a KB
        // suffix.
        Files.write(cached.toPath(), new byte[1536]);
        View tab = startTab();
        View row = tab.findViewById(R.id.layout_1);
        // The size label is read as the row's second child, so this depends on the child order of
        // the row layout.
        TextView label = (TextView) ((ViewGroup) row).getChildAt(1);
        assertEquals("1.5KB", label.getText().toString());

        row.performClick();
        // Idled before checking, because the clearing or relabelling may be posted to the main
        // looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.0KB", label.getText().toString());
        assertFalse(cached.exists());
    }

    @Test
    public void rowsOpenTheirPages() throws Exception {
        View tab = startTab();
        // Only the class name of this start is checked; getNextStartedActivity also removes it
        // from the queue, so each open() below sees its own intent.
        tab.findViewById(R.id.layout_connection).performClick();
        assertEquals(WallpaperCollectionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        View about = open(tab, R.id.layout_4);
        assertEquals("金沙壁纸", text(about, R.id.tv_app_name));
        assertEquals("版本 1.0", text(about, R.id.tv_version));

        View feedback = open(tab, R.id.layout_2);
        assertTrue(feedback.findViewById(R.id.et_feedback) != null);

        View privacy = open(tab, R.id.layout_3);
        assertEquals("隐私政策", text(privacy, R.id.page_title));
        String policy = text(privacy, R.id.tv_content);
        // The policy text is the assertion message, so a failure prints all of it.
        assertTrue(policy, policy.startsWith("示例网络工作室") && policy.contains("金沙只在本机"));

        View agreement = open(tab, R.id.layout_5);
        assertEquals("用户协议", text(agreement, R.id.page_title));
        assertTrue(text(agreement, R.id.tv_content).startsWith("欢迎使用金沙。本应用由示例网络工作室提供"));
    }

    @Test
    public void switchStateIsStoredAndShownAgain() {
        SwitchCompat gxh = startTab().findViewById(R.id.st_gxh);
        // The switch is flipped from whatever state it starts in, so the test assumes no default.
        boolean changed = !gxh.isChecked();
        gxh.performClick();
        // Read without idling, so the click must store the new state synchronously.
        assertEquals(changed, AdManager.getInstance().getGxhState(app));
        // A second, fresh tab must read the stored state back into its switch.
        assertEquals(changed, ((SwitchCompat) startTab().findViewById(R.id.st_gxh)).isChecked());
    }
}
