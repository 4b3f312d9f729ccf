/*
 * Supplies the EvsazaInitiatorParser by resolving the Android datastore at each get() and handing
 * it to the module, which wraps it in a new parser.
 */
package com.peltara.plugin.evsaza.internal;

import com.peltara.evsaza.EvsazaInitiatorParser;
import com.peltara.evsaza.android.AndroidEvsazaDatastore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that delegates to EvsazaModule.createInitiatorParser. It needs the Android
 * datastore type, not the EvsazaDatastore interface.
 */
public final class EvsazaInitiatorParserFactory implements Factory<EvsazaInitiatorParser> {
  private final EvsazaModule module;

  /**
   * Must supply the concrete AndroidEvsazaDatastore, and the parser receives this exact instance.
   */
  private final Provider<AndroidEvsazaDatastore> datastoreProvider;

  public EvsazaInitiatorParserFactory(EvsazaModule module,
      Provider<AndroidEvsazaDatastore> datastoreProvider) {
    this.module = module;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public EvsazaInitiatorParser get() {
    return provideInitiatorParser(module, datastoreProvider.get());
  }

  public static EvsazaInitiatorParserFactory create(EvsazaModule module,
      Provider<AndroidEvsazaDatastore> datastoreProvider) {
    return new EvsazaInitiatorParserFactory(module, datastoreProvider);
  }

  /**
   * createInitiatorParser is package-private in EvsazaModule, so this method compiles only from
   * the same package. A null result throws a NullPointerException through
   * Preconditions.checkNotNull.
   */
  public static EvsazaInitiatorParser provideInitiatorParser(EvsazaModule module,
      AndroidEvsazaDatastore datastore) {
    EvsazaInitiatorParser provided = module.createInitiatorParser(datastore);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
