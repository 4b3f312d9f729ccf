package com.android.billingclient.api;

/**
 * Parameters holding a purchase token.
 */
public final class a_2 {

  /** Builder to construct the {@link a_2}. */
  public static final class Builder {
    private String purchaseToken;

    private Builder() {}

    /** Sets the purchase token. */
    public Builder a(String purchaseToken) {
      this.purchaseToken = purchaseToken;
      return this;
    }

    /** Builds {@link a_2}; the purchase token must be set. */
    public a_2 build() {
      // Only null is rejected; an empty token passes.
      if (this.purchaseToken == null) {
        throw new IllegalArgumentException("Purchase token must be set");
      }
      a_2 purchaseTokenParams = new a_2();
      purchaseTokenParams.purchaseToken = purchaseToken;
      return purchaseTokenParams;
    }
  }

  private String purchaseToken;

  /**
   * Private, so instances come only from Builder.build(), and the token has no setter afterwards.
   */
  private a_2() {}

  /** Returns the purchase token */
  public String getPurchaseToken() {
    return purchaseToken;
  }

  /** Returns a new {@link Builder} for {@link a_2}. */
  public static Builder newBuilder() {
    return new Builder();
  }
}
