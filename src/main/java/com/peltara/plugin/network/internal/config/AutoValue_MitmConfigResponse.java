/*
 * Immutable value holding a parsed mitm config, its version string and its TTL. Equality, hashing
 * and the string form are built from all three values. The constructor rejects a null version or
 * config but accepts any int TTL.
 */
package com.peltara.plugin.network.internal.config;

import com.peltara.targeting.mode.MitmConfig;

final class AutoValue_MitmConfigResponse extends MitmConfigResponse {

  /**
   * Holds the version string: getMitmConfigVersion returns it and toString labels it
   * mitmConfigVersion.
   */
  private final String mitmConfig;

  private final MitmConfig mitmConfigField;

  private final int mitmConfigTtl;

  AutoValue_MitmConfigResponse(
      String mitmConfig,
      MitmConfig mitmConfigField,
      int mitmConfigTtl) {
    // Both null checks run before assignment, so no half-built instance is ever returned. The int
    // TTL needs no check.
    if (mitmConfig == null) {
      throw new NullPointerException("Null mitmConfigVersion");
    }
    this.mitmConfig = mitmConfig;
    if (mitmConfigField == null) {
      throw new NullPointerException("Null mitmConfig");
    }
    this.mitmConfigField = mitmConfigField;
    this.mitmConfigTtl = mitmConfigTtl;
  }

  @Override
  public MitmConfig getMitmConfig() {
    return mitmConfigField;
  }

  @Override
  public int getMitmConfigTtl() {
    return mitmConfigTtl;
  }

  @Override
  public String getMitmConfigVersion() {
    return mitmConfig;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters of any MitmConfigResponse, so another subclass holding the same
    // three values counts as equal.
    if (o instanceof MitmConfigResponse) {
      MitmConfigResponse that = (MitmConfigResponse) o;
      return ((this.mitmConfig.equals(that.getMitmConfigVersion())) && (this.mitmConfigField.equals(that.getMitmConfig())) && (this.mitmConfigTtl == that.getMitmConfigTtl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the same three values that equals compares, in order, using the multiplier 1000003 and
    // XOR, so equal objects hash alike.
    int h = 1;
    h *= 1000003;
    h ^= mitmConfig.hashCode();
    h *= 1000003;
    h ^= mitmConfigField.hashCode();
    h *= 1000003;
    h ^= mitmConfigTtl;
    return h;
  }

  @Override
  public String toString() {
    return "MitmConfigResponse{"
         + "mitmConfigVersion=" + mitmConfig + ", "
         + "mitmConfig=" + mitmConfigField + ", "
         + "mitmConfigTTL=" + mitmConfigTtl
        + "}";
  }

}
