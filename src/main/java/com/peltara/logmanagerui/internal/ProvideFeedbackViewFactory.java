package com.peltara.logmanagerui.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link FeedbackModule#provideFeedbackView() provideFeedbackView()}.
 */
public final class ProvideFeedbackViewFactory implements Factory<FeedbackView> {
  private final FeedbackModule module;

  public ProvideFeedbackViewFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackView get() {
    return provideFeedbackView(module);
  }

  public static ProvideFeedbackViewFactory create(FeedbackModule module) {
    return new ProvideFeedbackViewFactory(module);
  }

  public static FeedbackView provideFeedbackView(FeedbackModule instance) {
    return Preconditions.checkNotNull(instance.provideFeedbackView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
