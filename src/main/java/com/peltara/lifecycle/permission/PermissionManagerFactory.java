/*
 * Builds an ExternalStoragePermissionManager from seven provided dependencies: a Scheduler, a
 * PermissionState stream, a permission store, an SDK version check, a StorageAccessChecker, an
 * Observable of Void and the telemetry state subject. The module-backed factories in this package
 * go through PermissionModule, but this one calls the manager's constructor directly and does not
 * null-check the result.
 */
package com.peltara.lifecycle.permission;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.androidcommons.util.StorageAccessChecker;
import com.peltara.permission.telemetry.TelemetryPermissionState;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

public final class PermissionManagerFactory implements Factory<ExternalStoragePermissionManager> {
  private final Provider<Scheduler> context;

  private final Provider<Observable<PermissionState>> permissionStates;

  private final Provider<ExternalStoragePermissionStore> store;

  private final Provider<SdkVersion> utilities;

  private final Provider<StorageAccessChecker> preferences;

  private final Provider<Observable<Void>> completion;

  /**
   * Has the same BehaviorSubject type that externalStoragePermission seeds, so whether the manager
   * and that stream share state depends on how this provider is scoped.
   */
  private final Provider<BehaviorSubject<TelemetryPermissionState>> stateSubject;

  public PermissionManagerFactory(Provider<Scheduler> context, Provider<Observable<PermissionState>> permissionStates, Provider<ExternalStoragePermissionStore> store, Provider<SdkVersion> utilities, Provider<StorageAccessChecker> preferences, Provider<Observable<Void>> completion, Provider<BehaviorSubject<TelemetryPermissionState>> stateSubject) {
    this.context = context;
    this.permissionStates = permissionStates;
    this.store = store;
    this.utilities = utilities;
    this.preferences = preferences;
    this.completion = completion;
    this.stateSubject = stateSubject;
  }

  public static PermissionManagerFactory create(Provider<Scheduler> context, Provider<Observable<PermissionState>> permissionStates, Provider<ExternalStoragePermissionStore> store, Provider<SdkVersion> utilities, Provider<StorageAccessChecker> preferences, Provider<Observable<Void>> completion, Provider<BehaviorSubject<TelemetryPermissionState>> stateSubject) {
    return new PermissionManagerFactory(context, permissionStates, store, utilities, preferences, completion, stateSubject);
  }

  @Override public ExternalStoragePermissionManager get() {
    // Resolves every provider and builds a new manager on each call. The arguments must stay in
    // the constructor's parameter order, since two of the parameters are Observables.
    return new ExternalStoragePermissionManager(context.get(), permissionStates.get(), store.get(), utilities.get(), preferences.get(), completion.get(), stateSubject.get());
  }
}
