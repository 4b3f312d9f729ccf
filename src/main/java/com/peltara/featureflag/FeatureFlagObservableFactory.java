package com.peltara.featureflag;

public final class FeatureFlagObservableFactory implements d.c.e_2<k.f_2<java.lang.Boolean>> {

	private final FeatureFlagModule module;
	private final g.a.a_2<k.w.a_2<java.lang.Boolean>> subjectProvider;

	public FeatureFlagObservableFactory(FeatureFlagModule module, g.a.a_2<k.w.a_2<java.lang.Boolean>> subjectProvider) {
		this.module = module;
		this.subjectProvider = subjectProvider;
	}

	public static FeatureFlagObservableFactory create(FeatureFlagModule module, g.a.a_2<k.w.a_2<java.lang.Boolean>> subjectProvider) {
		return new FeatureFlagObservableFactory(module, subjectProvider);
	}

	/**
	 * Static, so callers can provide without a factory instance; the result is then checked
	 * against null.
	 */
	public static k.f_2<java.lang.Boolean> provideObservable(FeatureFlagModule module, k.w.a_2<java.lang.Boolean> subject) {
		k.f_2<java.lang.Boolean> result = module.provideObservable(subject);
		// The message marks a null from provideObservable as a breach of its non-null contract.
		d.c.i_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
		return result;
	}

	@Override
	public k.f_2<java.lang.Boolean> get() {
		// subjectProvider is asked on every get, so its scoping decides whether observers share
		// one subject.
		return provideObservable(module, subjectProvider.get());
	}
}
