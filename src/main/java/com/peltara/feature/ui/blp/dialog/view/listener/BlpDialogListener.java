package com.peltara.feature.ui.blp.dialog.view.listener;

/**
 * Listener of the BLP dialog's outcome.
 */
public interface BlpDialogListener {
}
