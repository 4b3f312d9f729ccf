package com.peltara.feature.ui.blp;

/**
 * Base of the BLP dialog's components.
 */
public interface BlpDialogBaseComponent {
}
