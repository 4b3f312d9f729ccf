package com.peltara.di.diagnostics;

import com.peltara.di.diagnostics.CrashlyticsReporter.CrashlyticsLogger;

import dagger.internal.Factory;

/**
 * Builds a new CrashlyticsLogger on every get(). CrashlyticsLogger is visible to this package
 * only, so the app graph reaches it through this factory.
 */
public final class CrashlyticsReporter_CrashlyticsLogger_Factory implements Factory<CrashlyticsLogger> {
  private static final CrashlyticsReporter_CrashlyticsLogger_Factory INSTANCE =
      new CrashlyticsReporter_CrashlyticsLogger_Factory();

  @Override
  public CrashlyticsLogger get() {
    return new CrashlyticsLogger();
  }

  public static CrashlyticsReporter_CrashlyticsLogger_Factory create() {
    return INSTANCE;
  }
}
