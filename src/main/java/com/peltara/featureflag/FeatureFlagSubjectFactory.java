/*
 * Supplies BehaviorSubject<Boolean> from FeatureFlagModule.provideSubject and checks that the
 * result is non-null.
 */
package com.peltara.featureflag;

public final class FeatureFlagSubjectFactory implements dagger.internal.Factory<rx.subjects.BehaviorSubject<java.lang.Boolean>> {

	private final FeatureFlagModule module;

	public FeatureFlagSubjectFactory(FeatureFlagModule module) {
		this.module = module;
	}

	public static FeatureFlagSubjectFactory create(FeatureFlagModule module) {
		return new FeatureFlagSubjectFactory(module);
	}

	public static rx.subjects.BehaviorSubject<java.lang.Boolean> provideSubject(FeatureFlagModule module) {
		rx.subjects.BehaviorSubject<java.lang.Boolean> result = module.provideSubject();
		dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	@Override
	public rx.subjects.BehaviorSubject<java.lang.Boolean> get() {
		// Nothing is cached here: each get() calls the module, which creates a new subject, so two
		// get() calls return two separate subjects.
		return provideSubject(module);
	}
}
