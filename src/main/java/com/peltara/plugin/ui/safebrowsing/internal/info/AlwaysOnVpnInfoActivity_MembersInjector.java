package com.peltara.plugin.ui.safebrowsing.internal.info;

import d.b_2;

public final class AlwaysOnVpnInfoActivity_MembersInjector implements
		b_2<AlwaysOnVpnInfoActivity> {
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void injectPresenter(AlwaysOnVpnInfoActivity instance,
			AlwaysOnVpnInfoPresenter presenter) {
		// Writes the field directly, so presenter must stay visible from this package.
		instance.presenter = presenter;
	}
}
