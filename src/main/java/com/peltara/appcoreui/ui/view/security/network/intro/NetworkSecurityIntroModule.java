/*
 * Exposes the intro presenter as a ScanListener by returning the given instance unchanged.
 */
package com.peltara.appcoreui.ui.view.security.network.intro;

import com.peltara.plugin.ui.common.scan.ScanListener;

public class NetworkSecurityIntroModule {
    public ScanListener providePresenter(NetworkSecurityIntroPresenter networkSecurityIntroPresenter) {
        return networkSecurityIntroPresenter;
    }
}
