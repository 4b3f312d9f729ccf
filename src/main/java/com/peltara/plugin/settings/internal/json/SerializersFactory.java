/*
 * Adapts SerializerModule to dagger's Factory interface so the container can obtain the serializer
 * set on demand. It holds the module and one Provider per serializer. Each get() pulls a value
 * from every provider in a fixed order and passes them all to the static provideSerializers, which
 * delegates to the module and rejects a null result. Nothing is cached here, so whether repeated
 * get() calls share serializer instances depends on how the providers are scoped. create builds
 * the same factory as the constructor.
 */
package com.peltara.plugin.settings.internal.json;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Set;

public final class SerializersFactory implements Factory<Set<SettingsSerializer>> {
  /**
   * Module whose provideSerializers builds the set. It must not be null, since get() calls it
   * through the static helper.
   */
  private final SerializerModule module;
  /**
   * One provider per serializer. None is called before get(), so constructing the factory creates
   * no serializer.
   */
  private final Provider<AntivirusSettingsSerializer> antivirusSettingsSerializerProvider;
  private final Provider<LanguageSettingsSerializer> languageSettingsSerializerProvider;
  private final Provider<MissingDeviceSettingsSerializer> missingDeviceSettingsSerializerProvider;
  private final Provider<SafeBrowsingSettingsSerializer> safeBrowsingSettingsSerializerProvider;
  private final Provider<MtnSettingsSerializer> mtnSettingsSerializerProvider;
  private final Provider<TimeZoneSettingsSerializer> timeZoneSettingsSerializerProvider;
  private final Provider<EmailSettingsSerializer> emailSettingsSerializerProvider;

  /**
   * Stores every argument as given, without null checks, so a null provider only fails when get()
   * runs.
   */
  public SerializersFactory(SerializerModule module, Provider<AntivirusSettingsSerializer> antivirusSettingsSerializerProvider, Provider<LanguageSettingsSerializer> languageSettingsSerializerProvider, Provider<MissingDeviceSettingsSerializer> missingDeviceSettingsSerializerProvider, Provider<SafeBrowsingSettingsSerializer> safeBrowsingSettingsSerializerProvider, Provider<MtnSettingsSerializer> mtnSettingsSerializerProvider, Provider<TimeZoneSettingsSerializer> timeZoneSettingsSerializerProvider, Provider<EmailSettingsSerializer> emailSettingsSerializerProvider) {
    this.module = module;
    this.antivirusSettingsSerializerProvider = antivirusSettingsSerializerProvider;
    this.languageSettingsSerializerProvider = languageSettingsSerializerProvider;
    this.missingDeviceSettingsSerializerProvider = missingDeviceSettingsSerializerProvider;
    this.safeBrowsingSettingsSerializerProvider = safeBrowsingSettingsSerializerProvider;
    this.mtnSettingsSerializerProvider = mtnSettingsSerializerProvider;
    this.timeZoneSettingsSerializerProvider = timeZoneSettingsSerializerProvider;
    this.emailSettingsSerializerProvider = emailSettingsSerializerProvider;
  }

  @Override 
  public Set<SettingsSerializer> get() {  
    // Providers are queried in the module's parameter order: antivirus, language, missing device,
    // safe browsing, mtn, time zone, email. Each parameter has its own type, so swapping two
    // arguments would not compile.
    return provideSerializers(module, antivirusSettingsSerializerProvider.get(), languageSettingsSerializerProvider.get(), missingDeviceSettingsSerializerProvider.get(), safeBrowsingSettingsSerializerProvider.get(), mtnSettingsSerializerProvider.get(), timeZoneSettingsSerializerProvider.get(), emailSettingsSerializerProvider.get());
  }

  /**
   * Static entry point taking the same arguments as the constructor. It returns a new factory on
   * every call.
   */
  public static SerializersFactory create(SerializerModule module, Provider<AntivirusSettingsSerializer> antivirusSettingsSerializerProvider, Provider<LanguageSettingsSerializer> languageSettingsSerializerProvider, Provider<MissingDeviceSettingsSerializer> missingDeviceSettingsSerializerProvider, Provider<SafeBrowsingSettingsSerializer> safeBrowsingSettingsSerializerProvider, Provider<MtnSettingsSerializer> mtnSettingsSerializerProvider, Provider<TimeZoneSettingsSerializer> timeZoneSettingsSerializerProvider, Provider<EmailSettingsSerializer> emailSettingsSerializerProvider) {  
    return new SerializersFactory(module, antivirusSettingsSerializerProvider, languageSettingsSerializerProvider, missingDeviceSettingsSerializerProvider, safeBrowsingSettingsSerializerProvider, mtnSettingsSerializerProvider, timeZoneSettingsSerializerProvider, emailSettingsSerializerProvider);
  }

  /**
   * Builds the set from serializer instances that are already at hand, without going through
   * providers. It calls the module method once and checks its result.
   */
  public static Set<SettingsSerializer> provideSerializers(SerializerModule instance, AntivirusSettingsSerializer antivirusSettingsSerializer, LanguageSettingsSerializer languageSettingsSerializer, MissingDeviceSettingsSerializer missingDeviceSettingsSerializer, SafeBrowsingSettingsSerializer safeBrowsingSettingsSerializer, MtnSettingsSerializer mtnSettingsSerializer, TimeZoneSettingsSerializer timeZoneSettingsSerializer, EmailSettingsSerializer emailSettingsSerializer) {  
    Set<SettingsSerializer> provided = instance.provideSerializers(antivirusSettingsSerializer, languageSettingsSerializer, missingDeviceSettingsSerializer, safeBrowsingSettingsSerializer, mtnSettingsSerializer, timeZoneSettingsSerializer, emailSettingsSerializer);
    // Dagger's checkNotNull throws NullPointerException with this message when the module returns
    // null, so callers of get() never receive a null set.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
