/*
 * Reads the text from one edit field and passes it to whichever app the user picks for sharing
 * plain text.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.brarefen.basics.utils.VTBStringUtils;
import com.lhzzbl.jsbz.R;

/**
 * Feedback page: the written text is handed on in a send intent, then the page closes. Empty text
 * is refused with a toast.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        findViewById(R.id.page_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.page_title)).setText(R.string.settings_feedback);
        EditText etFeedback = findViewById(R.id.et_feedback);
        findViewById(R.id.bt_submit).setOnClickListener(v -> {
            // Trimmed first, so text made only of spaces or line breaks counts as empty.
            String text = etFeedback.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.showShort(R.string.settings_feedback_empty);
                return;
            }
            // The keyboard is closed before another app takes the screen.
            VTBStringUtils.closeSoftKeyboard(this);
            // ACTION_SEND with type text/plain lets the system offer the apps that accept shared
            // text. The page closes right after the intent starts.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(intent);
            finish();
        });
    }
}
