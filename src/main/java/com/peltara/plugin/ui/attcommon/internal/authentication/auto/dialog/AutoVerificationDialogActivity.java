package com.peltara.plugin.ui.attcommon.internal.authentication.auto.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltara.attsn.ui.ViewIds;
import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationActivity;

/**
 * Asks whether the line is verified automatically or by entering the number by hand. Automatic
 * verification returns RESULT_OK to the caller; manual verification opens the authentication screen.
 */
public class AutoVerificationDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Components.getComponent(BindingsProvider.class).getBindings()
                .getBuilder(AutoVerificationDialogComponent.Builder.class)
                .module(new AutoVerificationDialogModule(this))
                .build()
                .inject(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setId(ViewIds.auto_verify_dialog_title);
        TextView description = new TextView(this);
        description.setId(ViewIds.auto_verify_dialog_description);
        Button autoVerify = new Button(this);
        autoVerify.setId(ViewIds.auto_verify_dialog_auto_verify);
        autoVerify.setText(android.R.string.ok);
        autoVerify.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        Button verifyManually = new Button(this);
        verifyManually.setId(ViewIds.auto_verify_dialog_verify_manually);
        verifyManually.setText(android.R.string.cancel);
        verifyManually.setOnClickListener(v -> {
            startActivity(new Intent(this, AuthenticationActivity.class));
            setResult(RESULT_CANCELED);
            finish();
        });
        layout.addView(title);
        layout.addView(description);
        layout.addView(autoVerify);
        layout.addView(verifyManually);
        setContentView(layout);
    }
}
