/*
 * Creates a new AccountRepositoryImpl on every get from four providers: connectivity helper,
 * response parser, REST client and remote call action.
 */
package com.peltara.account.module;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.restclient.RestClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepositoryFactory
  implements Factory<AccountRepositoryImpl>
{
  /**
   * Fields are listed in a different order from the constructor parameters. Only the constructor
   * order matters to callers.
   */
  private final Provider<RemoteCallAction> actionProvider;
  private final Provider<ConnectivityHelper> contextProvider;
  private final Provider<ResponseParser> parserProvider;
  private final Provider<RestClient> restClientProvider;

  public AccountRepositoryFactory(Provider<ConnectivityHelper> contextProvider, Provider<ResponseParser> parserProvider, Provider<RestClient> restClientProvider, Provider<RemoteCallAction> actionProvider)
  {
    this.contextProvider = contextProvider;
    this.parserProvider = parserProvider;
    this.restClientProvider = restClientProvider;
    this.actionProvider = actionProvider;
  }

  public static AccountRepositoryFactory create(Provider<ConnectivityHelper> contextProvider, Provider<ResponseParser> parserProvider, Provider<RestClient> restClientProvider, Provider<RemoteCallAction> actionProvider)
  {
    return new AccountRepositoryFactory(contextProvider, parserProvider, restClientProvider, actionProvider);
  }

  @Override
  public AccountRepositoryImpl get()
  {
    // Arguments go in the order connectivity, parser, client, action, which must match the
    // AccountRepositoryImpl constructor. Each provider is queried anew per call.
    return new AccountRepositoryImpl(this.contextProvider.get(), this.parserProvider.get(), this.restClientProvider.get(), this.actionProvider.get());
  }
}
