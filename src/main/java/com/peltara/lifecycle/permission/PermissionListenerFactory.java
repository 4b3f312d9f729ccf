/*
 * Exposes the ExternalStoragePermissionManager as an ApplicationOnCreateListener so that it takes
 * part in start-up dispatch, passing the resolved manager through PermissionModule.asListener.
 */
package com.peltara.lifecycle.permission;

import com.peltara.component.ApplicationOnCreateListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PermissionListenerFactory implements Factory<ApplicationOnCreateListener> {
  private final Provider<ExternalStoragePermissionManager> state;

  public PermissionListenerFactory(Provider<ExternalStoragePermissionManager> state) {
    this.state = state;
  }

  public static PermissionListenerFactory create(Provider<ExternalStoragePermissionManager> state) {
    return new PermissionListenerFactory(state);
  }

  public static ApplicationOnCreateListener provide(ExternalStoragePermissionManager state) {
    // asListener returns its argument unchanged, so this check fails only if the manager provider
    // supplied null.
    return Preconditions.checkNotNull(PermissionModule.asListener(state), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public ApplicationOnCreateListener get() {
    return provide(state.get());
  }
}
