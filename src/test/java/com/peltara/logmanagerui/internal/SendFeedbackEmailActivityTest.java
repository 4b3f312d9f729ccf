package com.peltara.logmanagerui.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendFeedbackEmailActivityTest {

    /**
     * The feedback screen's sender comes from the app graph: it collects the logs off the main
     * thread, hands an e-mail to a chooser and closes the screen.
     */
    @Test
    public void screenFromTheGraphHandsTheFeedbackEmailToAChooserAndCloses() throws InterruptedException {
        SendFeedbackEmailActivity activity = Robolectric.buildActivity(SendFeedbackEmailActivity.class).setup().get();

        Intent chooser = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (chooser == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            chooser = shadowOf(activity).getNextStartedActivity();
        }

        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        assertTrue(activity.isFinishing());
    }
}
