/*
 * Supplies Observable<PermissionRecord> to readers by passing the subject from subjectProvider
 * through PermissionModule.providePermissions, then checking it for null. No operators are
 * applied, so readers get the subject's hot behaviour: a subscriber sees only records emitted
 * after it subscribes.
 */
package com.peltara.permission.inject;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Returns the record subject from subjectProvider unchanged, under the Observable type. Readers see the
 * same object PermissionHandler writes into only if both resolve one instance.
 */
public final class PermissionsFactory implements Factory<Observable<PermissionRecord>> {
  private final PermissionModule module;

  private final Provider<PublishSubject<PermissionRecord>> subjectProvider;

  public PermissionsFactory(PermissionModule module,
      Provider<PublishSubject<PermissionRecord>> subjectProvider) {
    this.module = module;
    this.subjectProvider = subjectProvider;
  }

  public static PermissionsFactory create(PermissionModule module,
      Provider<PublishSubject<PermissionRecord>> subjectProvider) {
    return new PermissionsFactory(module, subjectProvider);
  }

  public static Observable<PermissionRecord> providePermissions(PermissionModule instance,
      PublishSubject<PermissionRecord> subject) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePermissions(subject), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Observable<PermissionRecord> get() {
    // A subject is fetched from subjectProvider on every call; this factory caches nothing.
    return providePermissions(module, subjectProvider.get());
  }
}
