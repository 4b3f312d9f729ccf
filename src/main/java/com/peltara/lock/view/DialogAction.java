package com.peltara.lock.view;

/**
 * The action a lock dialog hands back to its caller (the cancel listener of showDialogWithAction).
 */
public interface DialogAction {
}
