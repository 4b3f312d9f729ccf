package com.peltara.policymanager;

import com.peltara.ota.OtaEvent;

public final class StateObservableFactory implements d.c.e_2<k.f_2<OtaEvent>> {

	private final PolicyManagerModule module;
	private final g.a.a_2<k.w.b_2<OtaEvent>> subjectProvider;

	public StateObservableFactory(PolicyManagerModule module, g.a.a_2<k.w.b_2<OtaEvent>> subjectProvider) {
		this.module = module;
		this.subjectProvider = subjectProvider;
	}

	public static StateObservableFactory create(PolicyManagerModule module, g.a.a_2<k.w.b_2<OtaEvent>> subjectProvider) {
		return new StateObservableFactory(module, subjectProvider);
	}

	/**
	 * The subject goes through the module, so any subclass override of provideStateObservable
	 * applies.
	 */
	public static k.f_2<OtaEvent> provideStateObservable(PolicyManagerModule module, k.w.b_2<OtaEvent> subject) {
		k.f_2<OtaEvent> result = module.provideStateObservable(subject);
		d.c.i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	@Override
	public k.f_2<OtaEvent> get() {
		// subjectProvider is asked on every get; whether observers share one subject depends on
		// its scoping.
		return provideStateObservable(module, subjectProvider.get());
	}
}
