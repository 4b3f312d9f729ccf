package com.peltara.root.intro;

import com.peltara.plugin.ui.common.scan.ScanListener;

/**
 * Binds the intro presenter as the screen's ScanListener.
 */
public class RootIntroModule {

    public ScanListener provideScanListener(RootIntroPresenter presenter) {
        return presenter;
    }
}
