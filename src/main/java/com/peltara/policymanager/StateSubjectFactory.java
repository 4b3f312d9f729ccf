/*
 * Supplies PublishSubject<OtaEvent> by calling PolicyManagerModule.provideStateSubject and
 * checking that the result is non-null.
 */
package com.peltara.policymanager;

import com.peltara.ota.OtaEvent;

public final class StateSubjectFactory implements dagger.internal.Factory<rx.subjects.PublishSubject<OtaEvent>> {

	private final PolicyManagerModule module;

	public StateSubjectFactory(PolicyManagerModule module) {
		this.module = module;
	}

	public static StateSubjectFactory create(PolicyManagerModule module) {
		return new StateSubjectFactory(module);
	}

	public static rx.subjects.PublishSubject<OtaEvent> provideStateSubject(PolicyManagerModule module) {
		rx.subjects.PublishSubject<OtaEvent> result = module.provideStateSubject();
		dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	@Override
	public rx.subjects.PublishSubject<OtaEvent> get() {
		// Each get() yields a new subject, because the module creates one per call and nothing
		// here caches it.
		return provideStateSubject(module);
	}
}
