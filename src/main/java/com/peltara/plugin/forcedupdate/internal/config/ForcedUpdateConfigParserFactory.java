/*
 * Dagger factory that assembles a ForcedUpdateConfigParser from four injected providers: the
 * config key provider, two default strings and SharedPreferences.
 */
package com.peltara.plugin.forcedupdate.internal.config;

import android.content.SharedPreferences;

import com.peltara.forcedupdate.Titled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForcedUpdateConfigParserFactory implements Factory<ForcedUpdateConfigParser> {
  private final Provider<Titled> configKeyProvider;
  /**
   * Both String providers have the same type, so only their position tells them apart: the first
   * supplies the default title, the second the default message, and swapping them swaps the dialog
   * fallbacks.
   */
  private final Provider<String> defaultTitleProvider;
  private final Provider<String> defaultMessageProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public ForcedUpdateConfigParserFactory(
      Provider<Titled> configKeyProvider,
      Provider<String> defaultTitleProvider,
      Provider<String> defaultMessageProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.configKeyProvider = configKeyProvider;
    this.defaultTitleProvider = defaultTitleProvider;
    this.defaultMessageProvider = defaultMessageProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ForcedUpdateConfigParserFactory create(
      Provider<Titled> configKeyProvider,
      Provider<String> defaultTitleProvider,
      Provider<String> defaultMessageProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ForcedUpdateConfigParserFactory(
        configKeyProvider,
        defaultTitleProvider,
        defaultMessageProvider,
        preferencesProvider);
  }

  @Override
  public ForcedUpdateConfigParser get() {
    // Builds a new parser per call, pulling each dependency again in the constructor's parameter
    // order.
    return new ForcedUpdateConfigParser(
        configKeyProvider.get(),
        defaultTitleProvider.get(),
        defaultMessageProvider.get(),
        preferencesProvider.get());
  }
}
