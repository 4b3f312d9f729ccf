/*
 * Exposes AccountServiceModule.provideResponseParser as a provider, returning a new parser from
 * the module on every get.
 */
package com.peltara.account.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResponseParserFactory
  implements Factory<ResponseParser>
{
  private final AccountServiceModule module;

  public ResponseParserFactory(AccountServiceModule module)
  {
    this.module = module;
  }

  public static ResponseParserFactory create(AccountServiceModule module)
  {
    return new ResponseParserFactory(module);
  }

  public static ResponseParser provideResponseParser(AccountServiceModule module)
  {
    // The module always constructs a parser, so this null check only guards a changed module.
    return Preconditions.checkNotNull(module.provideResponseParser(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResponseParser get()
  {
    return provideResponseParser(this.module);
  }
}
