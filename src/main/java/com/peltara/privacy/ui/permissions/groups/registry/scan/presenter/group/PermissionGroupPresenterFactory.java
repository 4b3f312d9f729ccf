/*
 * A Dagger Factory that builds a new PermissionGroupPresenter on every get(). Each call takes one
 * view and one registry from the stored providers, resolved only at that time. The static create
 * method matches the constructor.
 */
package com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.peltara.permissions.registry.PermissionGroupRegistry;

public final class PermissionGroupPresenterFactory implements Factory<PermissionGroupPresenter> {
  private final Provider<PermissionGroupView> viewProvider;
  private final Provider<PermissionGroupRegistry> interactorProvider;

  public PermissionGroupPresenterFactory(Provider<PermissionGroupView> viewProvider,
      Provider<PermissionGroupRegistry> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PermissionGroupPresenter get() {
    // Providers are resolved in argument order: the view first, then the registry.
    return new PermissionGroupPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static PermissionGroupPresenterFactory create(
      Provider<PermissionGroupView> viewProvider,
      Provider<PermissionGroupRegistry> interactorProvider) {
    return new PermissionGroupPresenterFactory(viewProvider, interactorProvider);
  }
}
