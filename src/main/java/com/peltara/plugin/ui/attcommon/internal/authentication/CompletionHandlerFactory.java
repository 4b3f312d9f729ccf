/*
 * Factory that creates a completion handler from a finisher provider and a Boolean subject
 * provider.
 */
package com.peltara.plugin.ui.attcommon.internal.authentication;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompletionHandlerFactory implements Factory<AuthenticationCompletionHandler> {
  private final Provider<AuthenticationFinisher> authenticationFinisherProvider;

  private final Provider<rx.subjects.PublishSubject<Boolean>> subjectProvider;

  public CompletionHandlerFactory(Provider<AuthenticationFinisher> authenticationFinisherProvider,
      Provider<rx.subjects.PublishSubject<Boolean>> subjectProvider) {
    this.authenticationFinisherProvider = authenticationFinisherProvider;
    this.subjectProvider = subjectProvider;
  }

  @Override
  public AuthenticationCompletionHandler get() {
    // Builds a new handler on every call, so the update flag set by readUpdateExtra is not shared
    // between handlers. Results reach the same subscribers only if the subject provider returns a
    // shared instance.
    return new AuthenticationCompletionHandler(authenticationFinisherProvider.get(), subjectProvider.get());
  }

  public static CompletionHandlerFactory create(
      Provider<AuthenticationFinisher> authenticationFinisherProvider,
      Provider<rx.subjects.PublishSubject<Boolean>> subjectProvider) {
    return new CompletionHandlerFactory(authenticationFinisherProvider, subjectProvider);
  }
}
