/*
 * Supplies the storage-permission membership. On each get() it resolves four dependencies and
 * passes them to FeatureModule.storagePermissionGranted: the membership that gates the check, the
 * protection config store, the stream of permission records and the permission checker. The gating
 * membership decides whether the other three are consulted at all. While it is false, the result
 * is just false.
 */
package com.peltara.account.injection;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.events3.ProtectionConfigStore;
import com.peltara.permission.inject.PermissionRecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class StoragePermissionFactory implements Factory<GroupMembership> {
  private final FeatureModule module;

  /**
   * Passed in as appsGroup. Its membership stream switches the config and permission check on and
   * off.
   */
  private final Provider<GroupMembership> featureProvider;

  private final Provider<ProtectionConfigStore> stateProvider;

  /**
   * Stream of permission records. Only records for the external storage read permission affect the
   * result; all others are filtered out.
   */
  private final Provider<Observable<PermissionRecord>> checksProvider;

  private final Provider<PermissionChecker> contextProvider;

  public StoragePermissionFactory(
      FeatureModule module,
      Provider<GroupMembership> featureProvider,
      Provider<ProtectionConfigStore> stateProvider,
      Provider<Observable<PermissionRecord>> checksProvider,
      Provider<PermissionChecker> contextProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.stateProvider = stateProvider;
    this.checksProvider = checksProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupMembership get() {
    // Providers are called in argument order. Each call builds a new membership over the
    // dependencies current at that moment.
    return provideStoragePermission(
        module,
        featureProvider.get(),
        stateProvider.get(),
        checksProvider.get(),
        contextProvider.get());
  }

  public static StoragePermissionFactory create(
      FeatureModule module,
      Provider<GroupMembership> featureProvider,
      Provider<ProtectionConfigStore> stateProvider,
      Provider<Observable<PermissionRecord>> checksProvider,
      Provider<PermissionChecker> contextProvider) {
    return new StoragePermissionFactory(
        module, featureProvider, stateProvider, checksProvider, contextProvider);
  }

  public static GroupMembership provideStoragePermission(
      FeatureModule instance,
      GroupMembership featureProvider,
      ProtectionConfigStore stateProvider,
      Observable<PermissionRecord> checksProvider,
      PermissionChecker contextProvider) {
    GroupMembership result = instance.storagePermissionGranted(
        featureProvider, stateProvider, checksProvider, contextProvider);
    // Throws NullPointerException with this message on a null result.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
