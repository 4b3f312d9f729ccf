/*
 * Declares a registration leaf view that builds on AnimatedLeafView and can also be used as an
 * ActivityResultSink.
 */
package com.peltara.appcoreui.ui.view.registration;

import android.view.View;

import com.peltara.privacy.ui.activity.result.ActivityResultSink;
import com.peltara.plugin.ui.common.leaf.animation.AnimatedLeafView;

public class RegistrationView extends AnimatedLeafView implements ActivityResultSink {

	public void attachView(View leafView) {
		throw null;
	}
}
