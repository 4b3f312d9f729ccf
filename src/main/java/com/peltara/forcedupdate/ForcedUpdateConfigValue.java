/*
 * Concrete value behind ForcedUpdateConfig: fields are fixed at construction, equality compares
 * all four values against any ForcedUpdateConfig, and hashCode mixes the same four so that equal
 * objects hash alike.
 */
package com.peltara.forcedupdate;

final class ForcedUpdateConfigValue extends ForcedUpdateConfig {
  private final int minVersion;

  private final int minSdk;

  private final String title;

  private final String message;

  ForcedUpdateConfigValue(int minVersion, int minSdk, String title, String message) {
    this.minVersion = minVersion;
    this.minSdk = minSdk;
    // Null text is rejected so that equals and hashCode can call methods on the strings without
    // checks.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public int getMinSdk() {
    return minSdk;
  }

  @Override
  public int getMinVersion() {
    return minVersion;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so any other ForcedUpdateConfig with matching values is equal.
    if (o instanceof ForcedUpdateConfig) {
      ForcedUpdateConfig that = (ForcedUpdateConfig) o;
      return (this.minVersion == that.getMinVersion())
           && (this.minSdk == that.getMinSdk())
           && (this.title.equals(that.getTitle()))
           && (this.message.equals(that.getMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each field in turn. For example, minVersion 5 and
    // minSdk 21 give ((1000003 ^ 5) * 1000003) ^ 21, with int overflow, before the strings are
    // mixed in.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= minVersion;
    h$ *= 1000003;
    h$ ^= minSdk;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= message.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ForcedUpdateConfig{"
        + "minVersion=" + minVersion + ", "
        + "minSDK=" + minSdk + ", "
        + "title=" + title + ", "
        + "message=" + message
        + "}";
  }

}
