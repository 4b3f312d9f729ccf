/*
 * Sets the presenter field of a SendFeedbackEmailActivity to a FeedbackSender taken from a
 * provider; injectMembers resolves the provider once per call and delegates to the static
 * injectPresenter.
 */
package com.peltara.logmanagerui.internal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFeedbackEmailActivityMembersInjector implements MembersInjector<SendFeedbackEmailActivity> {
  private final Provider<FeedbackSender> presenterProvider;

  public SendFeedbackEmailActivityMembersInjector(Provider<FeedbackSender> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendFeedbackEmailActivity> create(Provider<FeedbackSender> presenterProvider) {
    return new SendFeedbackEmailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendFeedbackEmailActivity instance) {
    // A fresh get per injection, so the activity receives whatever instance the provider returns
    // at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SendFeedbackEmailActivity instance, FeedbackSender presenter) {
    // Direct field write, so presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
