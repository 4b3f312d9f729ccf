package com.peltara.plugin.ui.network.trust.state;

import android.app.Application;

import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;

import d.c.e_2;

import g.a.a_2;

import k.i_2;

/**
 * Builds a new TrustDialogState on every get(), reading each field afresh.
 */
public final class DialogStateFactory implements e_2<TrustDialogState> {
	private final a_2<DialogBuilderFactory.Builder> builderProvider;
	private final a_2<Application> application;
	private final a_2<NetworkInfoProvider> networkRepository;
	private final a_2<i_2> strings;
	private final a_2<RelativeTimeFormatter> colors;

	public DialogStateFactory(
			a_2<DialogBuilderFactory.Builder> builderProvider,
			a_2<Application> application,
			a_2<NetworkInfoProvider> networkRepository,
			a_2<i_2> scheduler,
			a_2<RelativeTimeFormatter> formatter
	) {
		this.builderProvider = builderProvider;
		this.application = application;
		this.networkRepository = networkRepository;
		// The scheduler is kept in the field named strings and the formatter in colors. get passes
		// them fourth and fifth, matching the constructor's scheduler and formatter positions.
		this.strings = scheduler;
		this.colors = formatter;
	}

	public static DialogStateFactory create(
			a_2<DialogBuilderFactory.Builder> builderProvider,
			a_2<Application> application,
			a_2<NetworkInfoProvider> networkRepository,
			a_2<i_2> scheduler,
			a_2<RelativeTimeFormatter> formatter
	) {
		return new DialogStateFactory(
				builderProvider,
				application,
				networkRepository,
				scheduler,
				formatter
		);
	}

	@Override
	public TrustDialogState get() {
		return new TrustDialogState(
				builderProvider.get(),
				application.get(),
				networkRepository.get(),
				strings.get(),
				colors.get()
		);
	}
}
