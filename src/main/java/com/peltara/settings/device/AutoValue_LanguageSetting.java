/*
 * Immutable value type for a LanguageSetting that holds a locale string and the setting class,
 * built only through the nested Builder. Both properties are required and never null, so equals
 * and hashCode call their methods directly.
 */
package com.peltara.settings.device;

import com.peltara.vpn.settings.Setting;

final class AutoValue_LanguageSetting extends LanguageSetting {

  private final String locale;
  private final Class<? extends Setting> clazz;

  @Override
  public String getLocale() {
    return locale;
  }

  @Override
  public Class<? extends Setting> getSettingClass() {
    return clazz;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any LanguageSetting by locale and class through its getters, whatever its concrete
    // type.
    if (o instanceof LanguageSetting) {
      LanguageSetting that = (LanguageSetting) o;
      return (this.locale.equals(that.getLocale()))
           && (this.clazz.equals(that.getSettingClass()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.locale.hashCode();
    h *= 1000003;
    h ^= this.clazz.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LanguageDeviceSetting{"
         + "locale=" + locale + ", "
         + "clazz=" + clazz
        + "}";
  }

  private AutoValue_LanguageSetting(
      String locale,
      Class<? extends Setting> clazz) {
    this.locale = locale;
    this.clazz = clazz;
  }

  static final class Builder extends LanguageSetting.Builder {
    private String locale;
    private Class<? extends Setting> clazz;
    @Override
    public LanguageSetting.Builder setLocale(String locale) {
      // Failing fast on null here is what lets equals and hashCode call locale methods without a
      // guard.
      if (locale == null) {
        throw new NullPointerException("Null locale");
      }
      this.locale = locale;
      return this;
    }
    @Override
    LanguageSetting.Builder setClazz(Class<? extends Setting> clazz) {
      if (clazz == null) {
        throw new NullPointerException("Null clazz");
      }
      this.clazz = clazz;
      return this;
    }
    @Override
    LanguageSetting build() {
      // Lists each unset property in order, so a builder with neither property set throws "Missing
      // required properties: locale clazz".
      String missing = "";
      if (this.locale == null) {
        missing += " locale";
      }
      if (this.clazz == null) {
        missing += " clazz";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LanguageSetting(
          this.locale,
          this.clazz);
    }
  }

}
