/*
 * Exposes AccountServiceModule.provideAccountSubject as a provider. Each get returns what the
 * module produces, which is a new PublishSubject per call.
 */
package com.peltara.account.module;

import com.peltara.account.features.UserSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.PublishSubject;

public final class AccountSubjectFactory
  implements Factory<PublishSubject<UserSettings>>
{
  private final AccountServiceModule module;

  public AccountSubjectFactory(AccountServiceModule module)
  {
    this.module = module;
  }

  public static AccountSubjectFactory create(AccountServiceModule module)
  {
    return new AccountSubjectFactory(module);
  }

  public static PublishSubject<UserSettings> provideAccountSubject(AccountServiceModule module)
  {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideAccountSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublishSubject<UserSettings> get()
  {
    return provideAccountSubject(this.module);
  }
}
