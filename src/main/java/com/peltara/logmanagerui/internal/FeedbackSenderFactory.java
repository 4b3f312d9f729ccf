package com.peltara.logmanagerui.internal;

import com.peltara.components.ComponentSettings;
import com.peltara.feedback.LogManagerUiData;
import com.peltara.logging.ZippedLogsSource;

import dagger.internal.Factory;

public final class FeedbackSenderFactory implements Factory<FeedbackSender> {

  /**
   * Arguments follow the constructor order. The two k.i_2 arguments share a type, so swapping them
   * still compiles.
   */
  public static FeedbackSender newInstance(FeedbackView view, ZippedLogsSource logFileSource, k.i_2 ioScheduler, k.i_2 mainScheduler, ComponentSettings deviceInfo, LogManagerUiData feedbackInfo, k.f_2<Long> delayProvider, EmailBodyFormatter emailBodyFormatter) {
    return new FeedbackSender(view, logFileSource, ioScheduler, mainScheduler, deviceInfo, feedbackInfo, delayProvider, emailBodyFormatter);
  }
}
