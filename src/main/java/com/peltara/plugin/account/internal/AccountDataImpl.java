/*
 * Concrete AccountData. The builder collects both properties and refuses nulls when they are set.
 * autoBuild() then checks that neither was left unset before it calls the private constructor.
 * Every instance therefore has non-null features and accountSettings, which equals, hashCode and
 * toString rely on without null checks. The feature set is kept as the reference passed in.
 */
package com.peltara.plugin.account.internal;

import com.peltara.account.features.AccountSettings;

import java.util.Set;

final class AccountDataImpl extends AccountData {

  @Override
  public AccountSettings getAccountSettings() {
    return accountSettings;
  }

  @Override
  public Set<String> getFeatures() {
    return features;
  }

  private final AccountSettings accountSettings;
  private final Set<String> features;

  private AccountDataImpl(
      Set<String> features,
      AccountSettings accountSettings) {
    this.features = features;
    this.accountSettings = accountSettings;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AccountData, not only this class, and compares through the getters, so equality
    // can hold against another implementation with the same values.
    if (o instanceof AccountData) {
      AccountData that = (AccountData) o;
      if (!this.features.equals(that.getFeatures()) || !this.accountSettings.equals(that.getAccountSettings())) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes features first, then settings: h = ((1000003 ^ features.hashCode()) * 1000003) ^
    // accountSettings.hashCode(). Equal objects get equal hashes because both parts come from the
    // fields that equals compares.
    int h = 1000003;
    h ^= this.features.hashCode();
    h *= 1000003;
    h ^= this.accountSettings.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "AccountData{"
         + "features=" + features + ", "
         + "accountSettings=" + accountSettings
        + "}";
  }

  static final class AccountDataImplBuilder extends AccountData.AccountDataBuilder {
    private Set<String> features;
    private AccountSettings accountSettings;
    AccountDataImplBuilder() {
    }
    @Override
    public AccountData.AccountDataBuilder setFeatures(Set<String> features) {
      if (features == null) {
        throw new NullPointerException("Null features");
      }
      this.features = features;
      return this;
    }
    @Override
    public AccountData.AccountDataBuilder setAccountSettings(AccountSettings accountSettings) {
      if (accountSettings == null) {
        throw new NullPointerException("Null accountSettings");
      }
      this.accountSettings = accountSettings;
      return this;
    }
    @Override
    AccountData autoBuild() {
      // Collects every missing name so that one exception reports all of them. For example, a
      // builder with neither property set throws "Missing required properties: features
      // accountSettings".
      String missing = "";
      if (this.features == null) {
        missing += " features";
      }
      if (this.accountSettings == null) {
        missing += " accountSettings";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AccountDataImpl(
          this.features,
          this.accountSettings);
    }
  }

}
