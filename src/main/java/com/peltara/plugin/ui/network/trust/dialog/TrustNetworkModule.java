package com.peltara.plugin.ui.network.trust.dialog;

import android.app.Activity;

import com.peltara.R;
import com.peltara.plugin.ui.network.TrustNetworkActivity;

/**
 * Binds the TrustNetworkActivity being injected and the trust dialog's strings.
 */
public class TrustNetworkModule {

    private final TrustNetworkActivity activity;

    public TrustNetworkModule(TrustNetworkActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }

    TrustDialogStrings provideStrings() {
        return new TrustDialogStrings() {
            @Override
            public int getVpnTitle() {
                return R.string.security_vpn_warning_title;
            }

            @Override
            public int getWifiTitle() {
                return R.string.security_wifi_warning_title;
            }

            @Override
            public int getVpnMessage() {
                return R.string.security_vpn_trust_dialog_message;
            }

            @Override
            public int getWifiMessage() {
                return R.string.security_wifi_trust_dialog_message;
            }
        };
    }
}
