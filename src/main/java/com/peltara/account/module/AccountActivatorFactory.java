/*
 * Builds a new AccountActivator on every get, pulling each dependency from its provider at that
 * moment. Nothing is resolved when the factory itself is created.
 */
package com.peltara.account.module;

import android.app.Application;

import com.peltara.app.core.device.InstanceHolder;
import com.peltara.account.features.UserSettings;
import com.peltara.pcp.feature.RegistrationClient;
import com.peltara.analytics2.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class AccountActivatorFactory
  implements Factory<AccountActivator>
{
  private final Provider<Application> applicationProvider;
  private final Provider<Analytics> eventSinkProvider;
  /**
   * Despite its name, this provider supplies the InstanceHolder argument.
   */
  private final Provider<InstanceHolder> settingsProvider;
  private final Provider<PublishSubject<UserSettings>> subjectProvider;
  private final Provider<RegistrationClient> repositoryProvider;

  public AccountActivatorFactory(Provider<Application> applicationProvider, Provider<RegistrationClient> repositoryProvider, Provider<InstanceHolder> settingsProvider, Provider<Analytics> eventSinkProvider, Provider<PublishSubject<UserSettings>> subjectProvider)
  {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
    this.eventSinkProvider = eventSinkProvider;
    this.subjectProvider = subjectProvider;
  }

  public static AccountActivatorFactory create(Provider<Application> applicationProvider, Provider<RegistrationClient> repositoryProvider, Provider<InstanceHolder> settingsProvider, Provider<Analytics> eventSinkProvider, Provider<PublishSubject<UserSettings>> subjectProvider)
  {
    // Static shortcut with the same parameter order as the constructor.
    return new AccountActivatorFactory(applicationProvider, repositoryProvider, settingsProvider, eventSinkProvider, subjectProvider);
  }

  @Override
  public AccountActivator get()
  {
    // Each provider is asked afresh on every call. AccountSubjectFactory returns a new
    // PublishSubject per get, so activators built through it share a subject only if the provider
    // given here caches one instance.
    return new AccountActivator(this.applicationProvider.get(), this.repositoryProvider.get(), this.settingsProvider.get(), this.eventSinkProvider.get(), this.subjectProvider.get());
  }
}
