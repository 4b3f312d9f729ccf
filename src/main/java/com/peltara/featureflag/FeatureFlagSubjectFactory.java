package com.peltara.featureflag;

public final class FeatureFlagSubjectFactory implements d.c.e_2<k.w.a_2<java.lang.Boolean>> {

	private final FeatureFlagModule module;

	public FeatureFlagSubjectFactory(FeatureFlagModule module) {
		this.module = module;
	}

	public static FeatureFlagSubjectFactory create(FeatureFlagModule module) {
		return new FeatureFlagSubjectFactory(module);
	}

	/**
	 * Static entry point that defers to the module, so the module's rules apply unchanged.
	 */
	public static k.w.a_2<java.lang.Boolean> provideSubject(FeatureFlagModule module) {
		k.w.a_2<java.lang.Boolean> result = module.provideSubject();
		d.c.i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	@Override
	public k.w.a_2<java.lang.Boolean> get() {
		// Calls the module on every get; this factory caches nothing.
		return provideSubject(module);
	}
}
