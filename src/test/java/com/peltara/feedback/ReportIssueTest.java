package com.peltara.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.appcoreui.ui.view.main.about.AboutActivity;
import com.peltara.logmanagerui.internal.SendFeedbackEmailActivity;
import com.peltara.resources.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class ReportIssueTest {

    /**
     * The about screen's report-issue button opens the feedback screen through the graph's
     * launcher; that screen hands an e-mail with the device line of its body to a chooser.
     */
    @Test
    public void aboutReportIssueOpensTheFeedbackEmail() throws InterruptedException {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Button report = about.findViewById(R.id.about_report_issue);
        assertEquals(about.getString(R.string.about_report_issue), report.getText().toString());
        assertTrue(AppStartTest.await(report::isEnabled));
        report.performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SendFeedbackEmailActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        SendFeedbackEmailActivity feedback = Robolectric.buildActivity(SendFeedbackEmailActivity.class, opened).setup().get();
        assertTrue(AppStartTest.await(() -> shadowOf(feedback).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT),
                email.getStringExtra(Intent.EXTRA_TEXT).startsWith("Device ID: "));
        assertTrue(feedback.isFinishing());
    }
}
