/*
 * Dagger factory that builds a new ToastPresenter on every get(). Each time it pulls the
 * Application, the ToastFactory and the Feedback from their providers. create() is a static
 * shortcut for the constructor.
 */
package com.peltara.plugin.ui.common.toast;

import android.app.Application;

import com.peltara.plugin.ui.common.presentation.Feedback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastPresenterFactory implements Factory<ToastPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<ToastPresenter.ToastFactory> toastFactoryProvider;
  private final Provider<Feedback> feedbackProvider;

  public ToastPresenterFactory(
      Provider<Application> applicationProvider,
      Provider<ToastPresenter.ToastFactory> toastFactoryProvider,
      Provider<Feedback> feedbackProvider) {
    this.applicationProvider = applicationProvider;
    this.toastFactoryProvider = toastFactoryProvider;
    this.feedbackProvider = feedbackProvider;
  }

  @Override
  public ToastPresenter get() {
    // The three providers are queried in argument order on each call. Whether presenters share one
    // Feedback or ToastFactory therefore depends on how those providers are scoped, not on this
    // class.
    return new ToastPresenter(
        applicationProvider.get(),
        toastFactoryProvider.get(),
        feedbackProvider.get());
  }

  /**
   * Adds no caching; each call returns a new factory around the same three providers.
   */
  public static ToastPresenterFactory create(
      Provider<Application> applicationProvider,
      Provider<ToastPresenter.ToastFactory> toastFactoryProvider,
      Provider<Feedback> feedbackProvider) {
    return new ToastPresenterFactory(applicationProvider, toastFactoryProvider, feedbackProvider);
  }
}
