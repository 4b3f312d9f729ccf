/*
 * Builds a TrustDialogState from five injected providers in the Factory style. Construction or
 * create only stores them, and every get call resolves each provider in turn and hands the values
 * to a new state object.
 */
package com.peltara.plugin.ui.network.trust.state;

import android.app.Application;

import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class DialogStateFactory implements Factory<TrustDialogState> {
	private final Provider<DialogBuilderFactory.Builder> builderProvider;
	private final Provider<Application> application;
	private final Provider<NetworkInfoProvider> networkRepository;
	private final Provider<Scheduler> scheduler;
	private final Provider<RelativeTimeFormatter> formatter;

	public DialogStateFactory(
			Provider<DialogBuilderFactory.Builder> builderProvider,
			Provider<Application> application,
			Provider<NetworkInfoProvider> networkRepository,
			Provider<Scheduler> scheduler,
			Provider<RelativeTimeFormatter> formatter
	) {
		this.builderProvider = builderProvider;
		this.application = application;
		this.networkRepository = networkRepository;
		this.scheduler = scheduler;
		this.formatter = formatter;
	}

	/**
	 * Forwards the providers, unchanged and in the same order, to the constructor.
	 */
	public static DialogStateFactory create(
			Provider<DialogBuilderFactory.Builder> builderProvider,
			Provider<Application> application,
			Provider<NetworkInfoProvider> networkRepository,
			Provider<Scheduler> scheduler,
			Provider<RelativeTimeFormatter> formatter
	) {
		return new DialogStateFactory(
				builderProvider,
				application,
				networkRepository,
				scheduler,
				formatter
		);
	}

	/**
	 * Nothing is cached, so each call makes a fresh TrustDialogState. The arguments are evaluated
	 * left to right, so the providers resolve in this order: builder, application, network
	 * repository, scheduler, formatter.
	 */
	@Override
	public TrustDialogState get() {
		return new TrustDialogState(
				builderProvider.get(),
				application.get(),
				networkRepository.get(),
				scheduler.get(),
				formatter.get()
		);
	}
}
