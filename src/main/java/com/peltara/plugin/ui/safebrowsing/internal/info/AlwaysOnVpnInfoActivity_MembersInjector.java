package com.peltara.plugin.ui.safebrowsing.internal.info;

import dagger.MembersInjector;

public final class AlwaysOnVpnInfoActivity_MembersInjector implements
		MembersInjector<AlwaysOnVpnInfoActivity> {
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void injectPresenter(AlwaysOnVpnInfoActivity instance,
			AlwaysOnVpnInfoPresenter presenter) {
		// Writes the field directly, so presenter must stay visible from this package.
		instance.presenter = presenter;
	}
}
