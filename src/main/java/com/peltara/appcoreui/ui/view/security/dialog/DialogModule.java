package com.peltara.appcoreui.ui.view.security.dialog;

import com.peltara.platform.ui.security.threats.RemoveFailureView;

/**
 * Provides a binding of {@link RemoveFailureDialog} to {@link RemoveFailureView}
 */
public class DialogModule {

    /**
     * Binds RemoveFailureDialog as the RemoveFailureView.
     */
    RemoveFailureView provideRemoveFailureDialog(RemoveFailureDialog dialog) {
        return dialog;
    }
}
