/*
 * Builds a WiFiSecurityStateMapper on each get from the Activity and RelativeTimeFormatter
 * supplied by the two providers. create only wraps the constructor, and nothing is cached.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.wifi;

import android.app.Activity;

import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WiFiSecurityStateMapperFactory implements Factory<WiFiSecurityStateMapper> {
	private final Provider<Activity> activityProvider;
	private final Provider<RelativeTimeFormatter> formatterProvider;

	public WiFiSecurityStateMapperFactory(Provider<Activity> activityProvider, Provider<RelativeTimeFormatter> formatterProvider) {
		this.activityProvider = activityProvider;
		this.formatterProvider = formatterProvider;
	}

	public static WiFiSecurityStateMapperFactory create(Provider<Activity> activityProvider, Provider<RelativeTimeFormatter> formatterProvider) {
		return new WiFiSecurityStateMapperFactory(activityProvider, formatterProvider);
	}

	@Override
	public WiFiSecurityStateMapper get() {
		// Each call returns a distinct mapper holding the Activity that the provider returned at
		// that moment.
		return new WiFiSecurityStateMapper(this.activityProvider.get(), this.formatterProvider.get());
	}
}
