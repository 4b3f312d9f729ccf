/*
 * Dagger factory for an Observable<Void> built from an injected membership through
 * ActivationModule.awaitActivation. The stream emits an item for true values of that membership.
 */
package com.peltara.di.activation;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ScanResultFactory implements Factory<Observable<Void>> {
  private final ActivationModule activationModule;
  private final Provider<GroupMembership> membershipProvider;
  
  public ScanResultFactory(ActivationModule activationModule, Provider<GroupMembership> membershipProvider)
  {
    this.activationModule = activationModule;
    this.membershipProvider = membershipProvider;
  }
  
  public static ScanResultFactory create(ActivationModule activationModule, Provider<GroupMembership> membershipProvider)
  {
    ScanResultFactory scanResultFactory = new ScanResultFactory(activationModule, membershipProvider);
    return scanResultFactory;
  }
  
  public static Observable<Void> provideScanResult(ActivationModule activationModule, GroupMembership groupMembership)
  {
    // awaitActivation emits one null item per true value and nothing for false values, and the
    // stream never completes. A null return makes checkNotNull throw.
    Observable<Void> observable = Preconditions.checkNotNull(activationModule.awaitActivation(groupMembership), "Cannot return null from a non-@Nullable @Provides method");
    return observable;
  }
  
  @Override
  public Observable<Void> get() {
    // The membership is resolved from its provider each time, so every call may wrap a different
    // membership object.
    return provideScanResult(this.activationModule, this.membershipProvider.get());
  }
}
