package com.peltara.plugin.ui.common.message;

import com.peltara.plugin.ui.common.toast.ToastMessage;

/**
 * Shows a short message to the user.
 */
public interface Presenter {
    void present(ToastMessage message);
}
