/*
 * Supplies rx.Observable<Boolean> for injection. get() pulls a BehaviorSubject from
 * subjectProvider and passes it through FeatureFlagModule.provideObservable, which returns that
 * same subject. A null result is then rejected.
 */
package com.peltara.featureflag;

public final class FeatureFlagObservableFactory implements dagger.internal.Factory<rx.Observable<java.lang.Boolean>> {

	private final FeatureFlagModule module;
	private final javax.inject.Provider<rx.subjects.BehaviorSubject<java.lang.Boolean>> subjectProvider;

	public FeatureFlagObservableFactory(FeatureFlagModule module, javax.inject.Provider<rx.subjects.BehaviorSubject<java.lang.Boolean>> subjectProvider) {
		this.module = module;
		this.subjectProvider = subjectProvider;
	}

	public static FeatureFlagObservableFactory create(FeatureFlagModule module, javax.inject.Provider<rx.subjects.BehaviorSubject<java.lang.Boolean>> subjectProvider) {
		return new FeatureFlagObservableFactory(module, subjectProvider);
	}

	public static rx.Observable<java.lang.Boolean> provideObservable(FeatureFlagModule module, rx.subjects.BehaviorSubject<java.lang.Boolean> subject) {
		rx.Observable<java.lang.Boolean> result = module.provideObservable(subject);
		dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	@Override
	public rx.Observable<java.lang.Boolean> get() {
		// subjectProvider is queried on every get(), so whether two observables share one subject
		// depends on how that provider is bound.
		return provideObservable(module, subjectProvider.get());
	}
}
