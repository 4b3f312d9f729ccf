package com.peltara.lock.view;

import android.view.View;

import com.peltara.plugin.ui.common.permissions.Permission;

import rx.functions.Action0;
import rx.functions.Func0;

/**
 * Work that needs a ready view or granted permissions is passed in as a Runnable and run by the
 * implementation, not by the caller.
 */
public interface LockDialogView {


	/**
	 * Runs operation on ready view
	 *
	 * @param operation
	 */
	void runWhenReady(Runnable operation);

	/**
	 * Shows a dialog with the given message and action.
	 *
	 * @param message the message to display
	 * @param cancelListener the dialog action
	 */
	void showDialogWithAction(String message, DialogAction cancelListener, boolean lastDialog);

	/**
	 * Get action handler for dialog view
	 */
	Action0 getActionHandler();

	/**
	 * Display Toast with given message
	 * @param msg
	 * @param duration
	 */
	void showToast(String msg, int duration);

	/**
	 * Request permissions and execute operation once they are granted.
	 *
	 * @param idPermissions
	 * @param permissionGranted
	 */
	void requestPermissions(Permission[] idPermissions, Runnable permissionGranted);

	/**
	 * Request permissions and execute operation once they are granted
	 * or the other operation once they are denied.
	 *
	 * @param idPermissions
	 * @param permissionGranted
	 */
	void requestPermissionsWithDenial(Permission[] idPermissions,
									  Runnable permissionGranted, Runnable permissionDenied);

	/**
	 * Show content view. Represents initialization of the view.
	 *
	 *
	 * @param withView
	 */
	void showContentView(Func0<View> withView);

	/**
	 * Shows status label with given message.
	 *
	 *
	 * @param message
	 * @param isImportant
	 */
	void showStatusMessage(String message, boolean isImportant);

	/**
	 * Sets button enabled or disabled
	 *
	 * @param enabled
	 */
	void setButtonEnabled(boolean enabled);

	/**
	 * Sets progress visible or invisible
	 *  @param show
	 */
	void setProgressVisible(boolean show);

	/**
	 * Defines text with visibility flag
	 *
	 * @param text
	 * @param showText
	 */
	void setTextWithFlag(String text, boolean showText);
}
