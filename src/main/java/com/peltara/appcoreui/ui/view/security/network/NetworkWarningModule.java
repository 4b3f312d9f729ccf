package com.peltara.appcoreui.ui.view.security.network;

import android.app.Activity;

import com.peltara.plugin.ui.network.trust.warning.NetworkWarningPresenter;

/**
 * Provides the presenter of the network warning for the screen's activity.
 */
public class NetworkWarningModule {

    NetworkWarningPresenter provideWarningPresenter(Activity activity) {
        return new NetworkWarningPresenter(activity);
    }
}
