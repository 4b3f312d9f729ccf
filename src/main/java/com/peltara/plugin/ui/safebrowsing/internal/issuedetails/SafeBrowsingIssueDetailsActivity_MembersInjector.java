/*
 * Fills the presenter and util fields of a SafeBrowsingIssueDetailsActivity from two Dagger
 * providers. Each static helper assigns one field directly, so the fields must be reachable from
 * this package.
 */
package com.peltara.plugin.ui.safebrowsing.internal.issuedetails;

import com.peltara.androidcommons.util.SdkVersion;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SafeBrowsingIssueDetailsActivity_MembersInjector implements
		MembersInjector<SafeBrowsingIssueDetailsActivity> {
	private final Provider<SafeBrowsingIssueDetailsPresenter> presenterProvider;
	private final Provider<SdkVersion> utilProvider;

	public SafeBrowsingIssueDetailsActivity_MembersInjector(Provider<SafeBrowsingIssueDetailsPresenter> presenterProvider,
			Provider<SdkVersion> utilProvider) {
		this.presenterProvider = presenterProvider;
		this.utilProvider = utilProvider;
	}

	@Override
	public void injectMembers(SafeBrowsingIssueDetailsActivity instance) {
		// The presenter is set first, then the util. Both providers are resolved again on every
		// injectMembers call.
		injectPresenter(instance, presenterProvider.get());
		injectUtil(instance, utilProvider.get());
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void injectPresenter(SafeBrowsingIssueDetailsActivity instance,
			SafeBrowsingIssueDetailsPresenter presenter) {
		instance.presenter = presenter;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void injectUtil(SafeBrowsingIssueDetailsActivity instance, SdkVersion util) {
		instance.util = util;
	}
}
