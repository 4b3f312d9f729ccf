/*
 * Supplies rx.Observable<OtaEvent>. get() takes a PublishSubject from subjectProvider and returns
 * it through PolicyManagerModule.provideStateObservable, which hands back the same subject after a
 * non-null check.
 */
package com.peltara.policymanager;

import com.peltara.ota.OtaEvent;

public final class StateObservableFactory implements dagger.internal.Factory<rx.Observable<OtaEvent>> {

	private final PolicyManagerModule module;
	private final javax.inject.Provider<rx.subjects.PublishSubject<OtaEvent>> subjectProvider;

	public StateObservableFactory(PolicyManagerModule module, javax.inject.Provider<rx.subjects.PublishSubject<OtaEvent>> subjectProvider) {
		this.module = module;
		this.subjectProvider = subjectProvider;
	}

	public static StateObservableFactory create(PolicyManagerModule module, javax.inject.Provider<rx.subjects.PublishSubject<OtaEvent>> subjectProvider) {
		return new StateObservableFactory(module, subjectProvider);
	}

	public static rx.Observable<OtaEvent> provideStateObservable(PolicyManagerModule module, rx.subjects.PublishSubject<OtaEvent> subject) {
		rx.Observable<OtaEvent> result = module.provideStateObservable(subject);
		dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	@Override
	public rx.Observable<OtaEvent> get() {
		// For events to reach observers, publishers must emit on the same subject instance that
		// subjectProvider returned here.
		return provideStateObservable(module, subjectProvider.get());
	}
}
