/*
 * Builds the PermissionRecord subject by passing the PermissionState subject from subjectProvider
 * to PermissionModule.mapPermissions. That method subscribes a forwarder, so each record pushed
 * into the returned subject is re-emitted on the state subject as a PermissionState. Every get()
 * calls mapPermissions again, so each call creates a new record subject with its own forwarding
 * subscription into the state subject it received.
 */
package com.peltara.permission.inject;

import com.peltara.lifecycle.permission.PermissionState;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class MappedPermissionsFactory implements Factory<PublishSubject<PermissionRecord>> {
  private final PermissionModule module;

  private final Provider<PublishSubject<PermissionState>> subjectProvider;

  public MappedPermissionsFactory(PermissionModule module,
      Provider<PublishSubject<PermissionState>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  public static MappedPermissionsFactory create(PermissionModule module,
      Provider<PublishSubject<PermissionState>> subjectProvider) {
    return new MappedPermissionsFactory(module, subjectProvider);
  }

  public static PublishSubject<PermissionRecord> provideMappedPermissions(PermissionModule instance,
      PublishSubject<PermissionState> state) {
    // The null check applies to the returned record subject; the forwarding subscription already
    // exists by this point.
    return Preconditions.checkNotNull(instance.mapPermissions(state), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublishSubject<PermissionRecord> get() {
    return provideMappedPermissions(module, subjectProvider.get());
  }
}
