/*
 * Opens AccountActivity in response to an incoming intent, forwarding that intent's extras.
 */
package com.peltara.appcoreui.ui.view.main;

import android.app.Activity;
import android.content.Intent;

import com.peltara.appcoreui.ui.view.main.account.AccountActivity;
import com.peltara.plugin.ui.common.home.navigation.IntentListener;

public class AccountLauncher implements IntentListener {

	private final Activity activity;

	AccountLauncher(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void launch(Intent intent) {
		Intent newIntent = new Intent(activity, AccountActivity.class);
		// CLEAR_TOP finishes any activities above an existing AccountActivity in the task, and
		// NEW_TASK lets it start in a new task.
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		// Only the extras are copied; the incoming intent's action and data are dropped.
		newIntent.putExtras(intent);
		this.activity.startActivity(newIntent);
	}
}
