package com.peltara.logmanagerui.internal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import com.peltara.component.BindingsProvider;
import com.peltara.components.Components;

import java.io.File;

/**
 * Collects the zipped logs and hands them to an e-mail app, addressed to the support team. The
 * screen closes once the e-mail is handed over.
 */
public class SendFeedbackEmailActivity extends Activity implements FeedbackView {

    FeedbackSender presenter;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SendFeedbackView.Builder builder = Components.getComponent(BindingsProvider.class)
                .getBindings().getBuilder(SendFeedbackView.Builder.class);
        builder.feedbackModule(new FeedbackModule(this)).build().inject(this);
        if (savedInstanceState == null) {
            presenter.sendFeedback();
        }
    }

    @Override
    public void showProgress() {
        progressDialog = ProgressDialog.show(this, null, null, true, false);
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void sendFeedbackEmailWithLogs(String email, String subject, String message,
                                          File logsFile) {
        Uri logsUri = FileProvider.getUriForFile(this, getPackageName() + ".logfileprovider",
                logsFile);
        Intent intent = emailIntent(email, subject, presenter.formatEmailBody(true, message, email))
                .putExtra(Intent.EXTRA_STREAM, logsUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startEmail(intent, subject);
    }

    @Override
    public void sendFeedbackEmail(String email, String subject, String message) {
        startEmail(emailIntent(email, subject, presenter.formatEmailBody(false, message, email)),
                subject);
    }

    private Intent emailIntent(String email, String subject, String body) {
        return new Intent(Intent.ACTION_SEND)
                .setType("message/rfc822")
                .putExtra(Intent.EXTRA_EMAIL, new String[] {email})
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body);
    }

    private void startEmail(Intent intent, String subject) {
        startActivity(Intent.createChooser(intent, subject));
        finish();
    }
}
