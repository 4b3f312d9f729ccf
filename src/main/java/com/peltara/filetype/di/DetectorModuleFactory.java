/*
 * Wraps a DetectorModule as a Dagger Factory. get delegates to the static proxy, which calls
 * provideDetector and rejects a null result with the given message, so each get yields the loader
 * the module builds.
 */
package com.peltara.filetype.di;

import com.peltara.u0.assessment.AssessmentLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetectorModuleFactory implements Factory<AssessmentLoader> {

  private final DetectorModule module;

  public DetectorModuleFactory(DetectorModule module) {
    this.module = module;
  }

  @Override
  public AssessmentLoader get() {
    return proxyProvideDetector(module);
  }

  public static DetectorModuleFactory create(DetectorModule module) {
    return new DetectorModuleFactory(module);
  }

  public static AssessmentLoader proxyProvideDetector(DetectorModule instance) {
    return Preconditions.checkNotNull(instance.provideDetector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
