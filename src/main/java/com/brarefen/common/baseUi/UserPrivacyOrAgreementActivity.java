/*
 * Chooses between two string resources by the type extra and formats the chosen one with the two
 * name extras.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lhzzbl.jsbz.R;

/**
 * Shows the privacy policy or the user agreement, chosen by the "type" extra (a Type name), naming
 * the company and the app from the replayCompanyName and replayAppName extras.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum Type {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy_or_agreement);
        findViewById(R.id.page_back).setOnClickListener(v -> finish());
        // Only the exact text privacy selects the policy; a missing or unknown type shows the
        // agreement.
        boolean privacy = Type.privacy.name().equals(getIntent().getStringExtra("type"));
        // Missing name extras come back null and are passed to getString as null.
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        ((TextView) findViewById(R.id.page_title)).setText(privacy ? R.string.settings_privacy : R.string.settings_agreement);
        ((TextView) findViewById(R.id.tv_content)).setText(getString(
                privacy ? R.string.settings_privacy_text : R.string.settings_agreement_text, company, app));
    }
}
