package com.peltara.plugin.ui.common.offer;

import android.app.Dialog;

/**
 * Shows a message dialog with the given title and hands back the dialog it shows.
 */
public interface DialogHost {

    Dialog showMessageDialog(String title);
}
