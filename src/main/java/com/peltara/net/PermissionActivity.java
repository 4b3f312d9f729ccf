/*
 * Activity that asks the system for VPN permission, reports the result code to a ResultReceiver
 * passed in the launching Intent's "calling_messenger" extra, then finishes.
 */
package com.peltara.net;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.ResultReceiver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PermissionActivity extends Activity {

    // Request code for the VPN permission prompt
    private static final int VPN_PREPARE = 13;

    private final Logger logger = LoggerFactory.getLogger(PermissionActivity.class);

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        // Any other request code is logged and returns early, skipping both the callback and
        // finish.
        if (request != VPN_PREPARE) {
            logger.error("Unexpected request code [" + request + "]");
            return;
        }

        if (result == Activity.RESULT_OK) {
            logger.info("User granted permission");
        } else {
            logger.info("User refused permission [" + result + "]");
        }

        final Intent intent = getIntent();
        ResultReceiver receiver = intent.getParcelableExtra("calling_messenger");
        if (receiver != null) {
            logger.info("Calling back with result.");
            // Sends the raw result code, so RESULT_OK means granted and anything else means
            // refused; no data bundle is attached.
            receiver.send(result, null);
        }

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // prepare returns null when permission is already held; the result path then runs at once
        // as if the user had approved.
        Intent intent = VpnService.prepare(this);
        if (intent != null) {
            startActivityForResult(intent, VPN_PREPARE);
        } else {
            onActivityResult(VPN_PREPARE, Activity.RESULT_OK, null);
        }
    }
}
