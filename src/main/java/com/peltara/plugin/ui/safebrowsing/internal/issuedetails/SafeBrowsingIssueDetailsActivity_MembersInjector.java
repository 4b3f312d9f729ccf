package com.peltara.plugin.ui.safebrowsing.internal.issuedetails;

import com.peltara.androidcommons.util.SdkVersion;

import dagger.MembersInjector;

public final class SafeBrowsingIssueDetailsActivity_MembersInjector implements
		MembersInjector<SafeBrowsingIssueDetailsActivity> {
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void injectPresenter(SafeBrowsingIssueDetailsActivity instance,
			SafeBrowsingIssueDetailsPresenter presenter) {
		// These are direct field writes, so presenter and util must stay visible from this
		// package. No null check is made.
		instance.presenter = presenter;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void injectUtil(SafeBrowsingIssueDetailsActivity instance, SdkVersion util) {
		instance.util = util;
	}
}
