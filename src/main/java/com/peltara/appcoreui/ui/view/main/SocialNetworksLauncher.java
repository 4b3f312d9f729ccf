/*
 * Starts SocialNetworksConnectActivity whenever an intent is accepted.
 */
package com.peltara.appcoreui.ui.view.main;

import android.app.Activity;
import android.content.Intent;

import com.peltara.identityprotectionuiview.monitoring.socialnetworks.SocialNetworksConnectActivity;
import com.peltara.plugin.ui.common.routing.IntentSink;

public class SocialNetworksLauncher implements IntentSink {

	private final Activity activity;

	SocialNetworksLauncher(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void accept(Intent intent) {
		// The accepted intent is never read, so none of its extras or data reach the new screen.
		Intent newIntent = new Intent(activity, SocialNetworksConnectActivity.class);
		// CLEAR_TOP finishes activities above an existing instance in the task, and NEW_TASK
		// allows it to start in a new task.
		newIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		this.activity.startActivity(newIntent);
	}
}
