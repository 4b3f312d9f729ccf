/*
 * Supplies an Observable<Boolean> by taking a BehaviorSubject<Boolean> from subjectProvider,
 * passing it to the module's bindBooleanSubject and returning the subject itself, which is already
 * an Observable. get() pulls from the provider on every call and goes through the static
 * provideBooleanObservable, so the factory holds no instance of its own.
 */
package com.peltara.vpn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

/**
 * Dagger factory that exposes the injected rx.subjects.BehaviorSubject<Boolean> as an Observable<Boolean>.
 */
public final class VpnSdkModule_ProvideBooleanObservableFactory
    implements Factory<Observable<Boolean>> {
  private final VpnSdkModule module;
  private final Provider<rx.subjects.BehaviorSubject<Boolean>> subjectProvider;

  public VpnSdkModule_ProvideBooleanObservableFactory(
      VpnSdkModule module, Provider<rx.subjects.BehaviorSubject<Boolean>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public Observable<Boolean> get() {
    return provideBooleanObservable(module, subjectProvider.get());
  }

  public static VpnSdkModule_ProvideBooleanObservableFactory create(
      VpnSdkModule module, Provider<rx.subjects.BehaviorSubject<Boolean>> subjectProvider) {
    return new VpnSdkModule_ProvideBooleanObservableFactory(module, subjectProvider);
  }

  /** Binds the subject through {@link VpnSdkModule#bindBooleanSubject(rx.subjects.BehaviorSubject)} and returns it. */
  public static Observable<Boolean> provideBooleanObservable(
      VpnSdkModule instance, rx.subjects.BehaviorSubject<Boolean> subject) {
    // Binding happens first; checkNotNull then throws NullPointerException with the message below
    // if the subject was null.
    instance.bindBooleanSubject(subject);
    return Preconditions.checkNotNull(subject,
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
