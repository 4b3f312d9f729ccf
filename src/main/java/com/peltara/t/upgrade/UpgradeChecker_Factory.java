/*
 * A Dagger Factory that assembles an UpgradeChecker from five providers. It calls each provider
 * once per get call, so every call yields a new checker.
 */
package com.peltara.t.upgrade;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.util.Pair;

import com.peltara.components.ComponentSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;
import rx.subjects.PublishSubject;

public final class UpgradeChecker_Factory implements Factory<UpgradeChecker> {
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<ComponentSettings> packageNameSourceProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PublishSubject<Pair<Integer, Integer>>> resultSubjectProvider;

  public UpgradeChecker_Factory(Provider<SharedPreferences> prefsProvider, Provider<PackageManager> packageManagerProvider, Provider<ComponentSettings> packageNameSourceProvider, Provider<Scheduler> schedulerProvider, Provider<PublishSubject<Pair<Integer, Integer>>> resultSubjectProvider) {
    this.prefsProvider = prefsProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.packageNameSourceProvider = packageNameSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.resultSubjectProvider = resultSubjectProvider;
  }

  @Override
  public UpgradeChecker get() {
    // Arguments follow the constructor order: preferences, package manager, package-name source,
    // scheduler, result subject. The scoping of these providers decides whether two checkers share
    // a subject or preferences.
    return new UpgradeChecker(prefsProvider.get(), packageManagerProvider.get(), packageNameSourceProvider.get(), schedulerProvider.get(), resultSubjectProvider.get());
  }

  /**
   * This static create only stores the providers; nothing is resolved until get is called.
   */
  public static UpgradeChecker_Factory create(Provider<SharedPreferences> prefsProvider, Provider<PackageManager> packageManagerProvider, Provider<ComponentSettings> packageNameSourceProvider, Provider<Scheduler> schedulerProvider, Provider<PublishSubject<Pair<Integer, Integer>>> resultSubjectProvider) {
    return new UpgradeChecker_Factory(prefsProvider, packageManagerProvider, packageNameSourceProvider, schedulerProvider, resultSubjectProvider);
  }
}
