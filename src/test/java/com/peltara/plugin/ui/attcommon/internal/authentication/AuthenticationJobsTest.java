package com.peltara.plugin.ui.attcommon.internal.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.att.wifivpn.R;
import com.att.wifivpn.application.AppStartTest;
import com.peltara.attsn.ui.ViewIds;
import com.peltara.crypto2.StringCipher;
import com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsActivity;
import com.peltara.t.secure.SecureStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The phone number screen from the program's start: the number, the code sent to it, the PIN from
 * the SMS that answers, and the screen that follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.FreshWorkManagerApplication.class)
public class AuthenticationJobsTest {

    /** An SMS_RECEIVED broadcast of one GSM message in UCS-2, as the radio hands it on. */
    private static Intent sms(String body) {
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        byte[] header = {0x00, 0x04, 0x04, (byte) 0x81, 0x21, 0x43, 0x00, 0x08,
                0x52, 0x21, 0x51, (byte) 0x90, 0x00, 0x00, 0x00, (byte) text.length};
        pdu.write(header, 0, header.length);
        pdu.write(text, 0, text.length);
        return new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[] {pdu.toByteArray()})
                .putExtra("format", "3gpp");
    }

    /**
     * An empty number is refused and sends nothing; a full number gets the code, a short PIN is
     * refused, and the PIN from the SMS stores the number and PIN and opens the carrier's terms.
     */
    @Test
    public void numberThenSmsPinAuthenticatesTheLineAndOpensTheTerms() throws Exception {
        Activity activity = Robolectric.buildActivity(AuthenticationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthenticationActivity.class)).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(ViewIds.basic_activity_frame)).getChildAt(0);
        EditText number = (EditText) screen.getChildAt(1);
        TextView message = (TextView) screen.getChildAt(2);
        Button send = (Button) screen.getChildAt(3);
        EditText pin = (EditText) screen.getChildAt(4);
        Button verify = (Button) screen.getChildAt(5);

        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.authentication_invalid_number), message.getText().toString());
        assertEquals(View.GONE, pin.getVisibility());

        number.setText("(214) 555-0142");
        assertEquals("214 | 555 | 0142", number.getText().toString());
        send.performClick();
        assertTrue(AppStartTest.await(() -> pin.getVisibility() == View.VISIBLE));
        assertEquals(activity.getString(R.string.authentication_code_sent, "2145550142"), message.getText().toString());

        pin.setText("12");
        verify.performClick();
        assertEquals(activity.getString(R.string.authentication_invalid_pin, 6), message.getText().toString());
        assertNull(shadowOf(activity).peekNextStartedActivity());

        Application application = RuntimeEnvironment.getApplication();
        application.sendBroadcast(sms("Your sign-in code is 482915. It expires in 10 minutes."));
        assertTrue(AppStartTest.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals(ProvisioningTermsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("482915", pin.getText().toString());
        assertTrue(activity.isFinishing());
        SecureStore store = new SecureStore(PreferenceManager.getDefaultSharedPreferences(application),
                StringCipher.getInstance());
        assertEquals("2145550142", store.getValue("phone_number"));
        assertEquals("482915", store.getValue("authorization_code"));
    }
}
