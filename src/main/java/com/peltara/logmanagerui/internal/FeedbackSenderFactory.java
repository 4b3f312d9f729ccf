/*
 * Builds FeedbackSender instances for dependency injection by pulling each of the eight
 * constructor dependencies from its own Provider. create wraps the providers in a factory, get
 * resolves them all and delegates to newInstance, and newInstance calls the package-private
 * constructor so code outside this package can still build a sender.
 */
package com.peltara.logmanagerui.internal;

import com.peltara.components.ComponentSettings;
import com.peltara.feedback.LogManagerUiData;
import com.peltara.logging.ZippedLogsSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackSenderFactory implements Factory<FeedbackSender> {
  /**
   * Each provider supplies one FeedbackSender constructor argument; names mirror the constructor
   * parameters with a Provider suffix, so delayProviderProvider yields the delay observable.
   */
  private final Provider<FeedbackView> viewProvider;
  private final Provider<ZippedLogsSource> logFileSourceProvider;
  private final Provider<rx.Scheduler> ioSchedulerProvider;
  private final Provider<rx.Scheduler> mainSchedulerProvider;
  private final Provider<ComponentSettings> deviceInfoProvider;
  private final Provider<LogManagerUiData> feedbackInfoProvider;
  private final Provider<rx.Observable<Long>> delayProviderProvider;
  private final Provider<EmailBodyFormatter> emailBodyFormatterProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public FeedbackSenderFactory(Provider<FeedbackView> viewProvider, Provider<ZippedLogsSource> logFileSourceProvider, Provider<rx.Scheduler> ioSchedulerProvider, Provider<rx.Scheduler> mainSchedulerProvider, Provider<ComponentSettings> deviceInfoProvider, Provider<LogManagerUiData> feedbackInfoProvider, Provider<rx.Observable<Long>> delayProviderProvider, Provider<EmailBodyFormatter> emailBodyFormatterProvider) {
    this.viewProvider = viewProvider;
    this.logFileSourceProvider = logFileSourceProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.feedbackInfoProvider = feedbackInfoProvider;
    this.delayProviderProvider = delayProviderProvider;
    this.emailBodyFormatterProvider = emailBodyFormatterProvider;
  }

  @Override
  public FeedbackSender get() {
    // Every call asks each provider again, in constructor order, and builds a new FeedbackSender,
    // so whether dependencies are shared between senders depends on the providers passed in.
    return newInstance(viewProvider.get(), logFileSourceProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), deviceInfoProvider.get(), feedbackInfoProvider.get(), delayProviderProvider.get(), emailBodyFormatterProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same eight providers in the same order.
   */
  public static FeedbackSenderFactory create(Provider<FeedbackView> viewProvider, Provider<ZippedLogsSource> logFileSourceProvider, Provider<rx.Scheduler> ioSchedulerProvider, Provider<rx.Scheduler> mainSchedulerProvider, Provider<ComponentSettings> deviceInfoProvider, Provider<LogManagerUiData> feedbackInfoProvider, Provider<rx.Observable<Long>> delayProviderProvider, Provider<EmailBodyFormatter> emailBodyFormatterProvider) {
    return new FeedbackSenderFactory(viewProvider, logFileSourceProvider, ioSchedulerProvider, mainSchedulerProvider, deviceInfoProvider, feedbackInfoProvider, delayProviderProvider, emailBodyFormatterProvider);
  }

  /**
   * Arguments follow the constructor order. The two rx.Scheduler arguments share a type, so swapping them
   * still compiles.
   */
  public static FeedbackSender newInstance(FeedbackView view, ZippedLogsSource logFileSource, rx.Scheduler ioScheduler, rx.Scheduler mainScheduler, ComponentSettings deviceInfo, LogManagerUiData feedbackInfo, rx.Observable<Long> delayProvider, EmailBodyFormatter emailBodyFormatter) {
    // Bypasses the providers entirely, for callers that already hold the dependencies.
    return new FeedbackSender(view, logFileSource, ioScheduler, mainScheduler, deviceInfo, feedbackInfo, delayProvider, emailBodyFormatter);
  }
}
