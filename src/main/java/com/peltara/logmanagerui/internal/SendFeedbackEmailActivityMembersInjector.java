package com.peltara.logmanagerui.internal;

import dagger.MembersInjector;

public final class SendFeedbackEmailActivityMembersInjector implements MembersInjector<SendFeedbackEmailActivity> {

  public static void injectPresenter(SendFeedbackEmailActivity instance, FeedbackSender presenter) {
    // The field is assigned directly, so presenter must stay non-private and in this package.
    instance.presenter = presenter;
  }
}
