package com.peltara.plugin.ui.safebrowsing.internal.info;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;

public final class AlwaysOnVpnInfoPresenter_Factory implements
		Factory<AlwaysOnVpnInfoPresenter> {
	public static AlwaysOnVpnInfoPresenter newInstance(
			SafeBrowsingInfoView view,
			SafeBrowsingInfoContent content,
			SdkVersion deviceUtil,
			GroupMembership settings) {
		// Plain constructor call with the same argument order. Nothing is cached, so each call
		// gives a new presenter.
		return new AlwaysOnVpnInfoPresenter(view,
				content,
				deviceUtil,
				settings);
	}
}
