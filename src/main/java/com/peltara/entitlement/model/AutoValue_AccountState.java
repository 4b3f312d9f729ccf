/*
 * Holds the seven AccountState fields and defines value equality, hashing and toString over all of
 * them, with null allowed for the three strings. The nested builder collects values in mutable
 * fields, and its build() hands them to AutoValue_AccountState_Impl, the concrete subclass this
 * abstract class needs. Revision, timestamp and expiration are boxed in the builder so that an
 * unset value can be told apart from zero.
 */
package com.peltara.entitlement.model;

import com.google.gson.annotations.SerializedName;

abstract class AutoValue_AccountState extends AccountState {

  AutoValue_AccountState(String account, String sku, String category,
      int revision, long timestamp, long expiration, boolean legacy) {

    this.account = account;
    this.sku = sku;
    this.category = category;
    this.revision = revision;
    this.timestamp = timestamp;
    this.expiration = expiration;
    this.legacy = legacy;
  }

  private final String account;

  @SerializedName("account")
  @Override
  public String account() {
      return account;
  }

  private final String sku;

  @SerializedName("sku")
  @Override
  public String sku() {
      return sku;
  }

  private final String category;

  @SerializedName("category")
  @Override
  public String category() {
      return category;
  }

  private final int revision;

  @SerializedName("revision")
  @Override
  public int revision() {
      return revision;
  }

  private final long timestamp;

  @SerializedName("timestamp")
  @Override
  public long timestamp() {
      return timestamp;
  }

  private final long expiration;

  @SerializedName("expiration")
  @Override
  public long expiration() {
      return expiration;
  }

  private final boolean legacy;

  @SerializedName("stale")
  @Override
  public boolean isLegacy() {
      return legacy;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AccountState, not just this class, and reads the other side through its
    // accessors so different implementations can be equal; string fields match when both are null
    // or when equals holds.
    if (o instanceof AccountState) {
      AccountState that = (AccountState) o;
      return ((this.account == null) ? (that.account() == null) : this.account.equals(that.account()))
          && ((this.sku == null) ? (that.sku() == null) : this.sku.equals(that.sku()))
          && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
          && (this.revision == that.revision())
          && (this.timestamp == that.timestamp())
          && (this.expiration == that.expiration())
          && (this.legacy == that.isLegacy());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field in declaration order, so reordering
    // the steps changes every hash; null strings contribute 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (account == null) ? 0 : this.account.hashCode();
    h$ *= 1000003;
    h$ ^= (sku == null) ? 0 : this.sku.hashCode();
    h$ *= 1000003;
    h$ ^= (category == null) ? 0 : this.category.hashCode();
    h$ *= 1000003;
    h$ ^= this.revision;
    h$ *= 1000003;
    // Folds the high 32 bits into the low ones, as Long.hashCode does, and the compound XOR then
    // narrows to int; for example a timestamp of 1L<<32 gives (1 ^ 1L<<32), whose low 32 bits are
    // 1.
    h$ ^= (this.timestamp >>> 32) ^ this.timestamp;
    h$ *= 1000003;
    h$ ^= (this.expiration >>> 32) ^ this.expiration;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= this.legacy ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    return "AccountState{"
        + "account=" + account
        + ", sku=" + sku
        + ", category=" + category
        + ", revision=" + revision
        + ", timestamp=" + timestamp
        + ", expiration=" + expiration
        + ", legacy=" + legacy
        + "}";
  }

  /**
   * Each setter stores its value and returns this for chaining; nothing is checked until build().
   */
  static class AutoValueAccountStateBuilder extends AccountState.AccountStateBuilder {
    private String account;
    private String sku;
    private String category;
    /**
     * Boxed so that null means never set; build() checks these three.
     */
    private Integer revision;
    private Long timestamp;
    private Long expiration;
    /**
     * Primitive, so an unset flag defaults to false and build() does not require it.
     */
    private boolean legacy;

    @Override
    public AccountState.AccountStateBuilder setAccount(String nullableAccount) {
      this.account = nullableAccount;
      return this;
    }

    @Override
    public AccountState.AccountStateBuilder setCategory(String nullableCategory) {
      this.category = nullableCategory;
      return this;
    }

    @Override
    public AccountState.AccountStateBuilder setSku(String nullableSku) {
      this.sku = nullableSku;
      return this;
    }

    @Override
    public AccountState.AccountStateBuilder setRevision(int revision) {
      this.revision = revision;
      return this;
    }

    @Override
    public AccountState.AccountStateBuilder setTimestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public AccountState.AccountStateBuilder setExpiration(long expiration) {
      this.expiration = expiration;
      return this;
    }

    @Override
    public AccountState.AccountStateBuilder setLegacy(boolean legacy) {
      this.legacy = legacy;
      return this;
    }

    @Override
    public AccountState build() {
      // Collects the name of every missing required property so one exception lists them all; with
      // only revision set, the message is "Missing required properties: timestamp expiration".
      String missing = "";
      if (this.revision == null) {
        missing += " revision";
      }
      if (this.timestamp == null) {
        missing += " timestamp";
      }
      if (this.expiration == null) {
        missing += " expiration";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The three boxed fields are unboxed here, and the check above has already thrown if any of
      // them was null.
      return new AutoValue_AccountState_Impl(
          this.account,
          this.sku,
          this.category,
          this.revision,
          this.timestamp,
          this.expiration,
          this.legacy);
    }

  }

}
