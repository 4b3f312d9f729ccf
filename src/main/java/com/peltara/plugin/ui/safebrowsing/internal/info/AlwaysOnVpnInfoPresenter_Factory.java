/*
 * Supplies AlwaysOnVpnInfoPresenter instances to Dagger from four providers. The constructor only
 * stores them. get resolves all four in declaration order and delegates to newInstance, which can
 * reach the package-private presenter constructor because it is in the same package.
 */
package com.peltara.plugin.ui.safebrowsing.internal.info;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlwaysOnVpnInfoPresenter_Factory implements
		Factory<AlwaysOnVpnInfoPresenter> {
	private final Provider<SafeBrowsingInfoView> viewProvider;
	private final Provider<SafeBrowsingInfoContent> contentProvider;
	private final Provider<SdkVersion> deviceUtilProvider;
	private final Provider<GroupMembership> settingsProvider;

	public AlwaysOnVpnInfoPresenter_Factory(Provider<SafeBrowsingInfoView> viewProvider,
			Provider<SafeBrowsingInfoContent> contentProvider, Provider<SdkVersion> deviceUtilProvider,
			Provider<GroupMembership> settingsProvider) {
		this.viewProvider = viewProvider;
		this.contentProvider = contentProvider;
		this.deviceUtilProvider = deviceUtilProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public AlwaysOnVpnInfoPresenter get() {
		return newInstance(viewProvider.get(), contentProvider.get(), deviceUtilProvider.get(), settingsProvider.get());
	}

	/**
	 * Static entry point that builds a presenter from dependencies that are already resolved,
	 * without going through providers. The arguments are forwarded unchanged and unchecked.
	 */
	public static AlwaysOnVpnInfoPresenter newInstance(
			SafeBrowsingInfoView view,
			SafeBrowsingInfoContent content,
			SdkVersion deviceUtil,
			GroupMembership settings) {
		return new AlwaysOnVpnInfoPresenter(view,
				content,
				deviceUtil,
				settings);
	}
}
