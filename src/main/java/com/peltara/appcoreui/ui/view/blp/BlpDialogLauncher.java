/*
 * Starts BlpDialogActivity with an Intent that carries the new-request flag as the
 * "start_new_request" extra.
 */
package com.peltara.appcoreui.ui.view.blp;

import android.content.Context;
import android.content.Intent;

import com.peltara.plugin.ui.common.routing.AppLauncher;

public class BlpDialogLauncher implements AppLauncher {
	@Override
	public void launch(boolean shouldStartNewRequest, Context context) {
		Intent intent = new Intent(context, BlpDialogActivity.class);
		intent.putExtra("start_new_request", shouldStartNewRequest);
		// Restricts the intent to this app's own package.
		intent.setPackage(context.getPackageName());
		context.startActivity(intent);
	}
}
