/*
 * Fills the four injectable fields of a WiFiSecuritySection from their providers. injectMembers
 * pulls one value from each provider per call and hands it to the matching static setter, which
 * writes the field directly. The static setters can also be called on their own to set one field
 * without touching the others.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections;

import dagger.MembersInjector;
import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;

public final class WiFiSecuritySectionMembersInjector implements MembersInjector<WiFiSecuritySection> {
	private final Provider<Section> sectionProvider;
	private final Provider<Scheduler> presenterProvider;
	private final Provider<Observable<ActivityLifecycleEvent>> statusProvider;
	private final Provider<Scheduler> displayProvider;

	public WiFiSecuritySectionMembersInjector(Provider<Section> sectionProvider, Provider<Scheduler> presenterProvider,
			Provider<Observable<ActivityLifecycleEvent>> statusProvider, Provider<Scheduler> displayProvider) {
		this.sectionProvider = sectionProvider;
		this.presenterProvider = presenterProvider;
		this.statusProvider = statusProvider;
		this.displayProvider = displayProvider;
	}

	@Override
	public void injectMembers(WiFiSecuritySection instance) {
		// Each provider is queried once per injection, so a provider that builds new objects gives
		// every injected section its own instances.
		injectSection(instance, sectionProvider.get());
		injectPresenter(instance, presenterProvider.get());
		injectStatus(instance, statusProvider.get());
		injectDisplay(instance, displayProvider.get());
	}

	public static void injectSection(WiFiSecuritySection instance, Section section) {
		instance.section = section;
	}

	public static void injectPresenter(WiFiSecuritySection instance, Scheduler presenter) {
		instance.presenter = presenter;
	}

	public static void injectStatus(WiFiSecuritySection instance, Observable<ActivityLifecycleEvent> status) {
		instance.status = status;
	}

	public static void injectDisplay(WiFiSecuritySection instance, Scheduler display) {
		instance.display = display;
	}
}
