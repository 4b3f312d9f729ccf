/*
 * Supplies an AasLauncher. It fetches an MParticleMetricsTracker from its Provider and passes it
 * to MparticleModule.provideCommandReceiverLike, which returns the tracker itself. The class name
 * follows the tracker, but the module method it calls has a different name. If either is renamed,
 * the call in proxyProvideMetricsTracker must be changed to match.
 */
package com.peltara.count;

import com.peltara.core.launcher.AasLauncher;
import com.peltara.plugin.mparticle.internal.MParticleMetricsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MparticleModule_ProvideMetricsTrackerFactory implements Factory<AasLauncher> {
  private final MparticleModule module;

  private final Provider<MParticleMetricsTracker> provider;

  public MparticleModule_ProvideMetricsTrackerFactory(MparticleModule module,
      Provider<MParticleMetricsTracker> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AasLauncher get() {
    // Nothing is cached: each call asks the Provider again and repeats the null check.
    return proxyProvideMetricsTracker(module, provider.get());
  }

  public static MparticleModule_ProvideMetricsTrackerFactory create(MparticleModule module,
      Provider<MParticleMetricsTracker> provider) {
    return new MparticleModule_ProvideMetricsTrackerFactory(module, provider);
  }

  public static AasLauncher proxyProvideMetricsTracker(MparticleModule instance,
      MParticleMetricsTracker metricsTracker) {
    return Preconditions.checkNotNull(instance.provideCommandReceiverLike(metricsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
