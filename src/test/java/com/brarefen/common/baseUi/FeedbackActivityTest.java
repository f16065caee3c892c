/*
 * Checks FeedbackActivity's submit button. With the text box empty it only shows a toast, stays
 * open and starts nothing; with text it starts a plain-text ACTION_SEND carrying that text,
 * finishes, and hides the soft keyboard. The keyboard is first shown on the focused EditText, so
 * the last check proves that submitting hid it.
 */
package com.brarefen.common.baseUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lhzzbl.jsbz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void emptyTextIsRefusedAndTextIsSent() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        activity.findViewById(R.id.bt_submit).performClick();
        // Idled so a toast posted to the main looper is recorded before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedCustomToast("请输入反馈内容", android.R.id.message));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        EditText text = activity.findViewById(R.id.et_feedback);
        text.setText("壁纸很好看");
        // The focus and the shown keyboard set up the state that submitting must undo.
        shadowOf(activity).setCurrentFocus(text);
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT);
        activity.findViewById(R.id.bt_submit).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertEquals("壁纸很好看", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(activity.isFinishing());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
