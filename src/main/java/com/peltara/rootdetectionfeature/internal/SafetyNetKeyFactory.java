/*
 * Dagger factory for an AttestKeyProvider. get fetches the Application and the AppPackageHelper
 * and passes both to the static RootDetectionModule.provideAttestKeyProvider. That method returns
 * a lambda which, each time it is invoked, reads the attestation key from the app's package
 * meta-data.
 */
package com.peltara.rootdetectionfeature.internal;

import android.app.Application;

import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.safetynetfeature.internal.AttestKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafetyNetKeyFactory implements Factory<AttestKeyProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppPackageHelper> utilProvider;

  public SafetyNetKeyFactory(Provider<Application> applicationProvider,
      Provider<AppPackageHelper> utilProvider) {
    this.applicationProvider = applicationProvider;
    this.utilProvider = utilProvider;
  }

  public static SafetyNetKeyFactory create(Provider<Application> applicationProvider,
      Provider<AppPackageHelper> utilProvider) {
    return new SafetyNetKeyFactory(applicationProvider, utilProvider);
  }

  public static AttestKeyProvider provideSafetyNetKey(Application application,
      AppPackageHelper appPackageHelper) {
    // The module always returns a non-null lambda, so this check passes. The key the lambda
    // returns is null when the meta-data bundle is null, and getString may return null as well.
    return Preconditions.checkNotNull(RootDetectionModule.provideAttestKeyProvider(application, appPackageHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AttestKeyProvider get() {
    return provideSafetyNetKey(applicationProvider.get(), utilProvider.get());
  }
}
