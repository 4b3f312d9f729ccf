package com.peltara.appcoreui.ui.view.tp.lock;

import com.peltara.lock.screen.LockView;

/**
 * Module of the lock screen: the view its presenter drives.
 */
public class LockModule {
    private final LockView view;

    public LockModule(LockView view) {
        this.view = view;
    }

    LockView provideView() {
        return view;
    }
}
