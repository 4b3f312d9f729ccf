package com.peltara.policymanager;

import com.peltara.ota.OtaEvent;

public final class StateSubjectFactory implements d.c.e_2<k.w.b_2<OtaEvent>> {

	private final PolicyManagerModule module;

	public StateSubjectFactory(PolicyManagerModule module) {
		this.module = module;
	}

	public static StateSubjectFactory create(PolicyManagerModule module) {
		return new StateSubjectFactory(module);
	}

	/**
	 * Static entry point that defers to the module, so the module's rules apply unchanged.
	 */
	public static k.w.b_2<OtaEvent> provideStateSubject(PolicyManagerModule module) {
		k.w.b_2<OtaEvent> result = module.provideStateSubject();
		d.c.i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	@Override
	public k.w.b_2<OtaEvent> get() {
		// Calls the module on every get; this factory caches nothing.
		return provideStateSubject(module);
	}
}
