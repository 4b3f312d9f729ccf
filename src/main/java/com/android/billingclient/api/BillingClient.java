/*
 * Declares the abstract billing client API together with its builder. A caller gets a Builder from
 * newBuilder, sets the update listener through a, calls enablePendingPurchases and then calls
 * build, which checks those settings and returns a d_2 instance. The abstract methods cover
 * connection, feature checks, launching the billing flow, and purchase and SKU queries.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public abstract class BillingClient {

  /** Builder to configure and create a BillingClient instance. */
  public static final class Builder {
    /**
     * Volatile, so a value set on one thread is seen when build runs on another.
     */
    private volatile k_2 purchasesUpdatedListener;
    private final Context context;
    private volatile boolean pendingPurchasesEnabled;

    /**
     * Private, so instances come only from newBuilder; a null context is accepted here and
     * rejected later in build.
     */
    private Builder(Context context) {
      this.context = context;
    }

    /** Sets the listener for purchases updates. */
    public Builder a(k_2 listener) {
      this.purchasesUpdatedListener = listener;
      return this;
    }

    /** Enable handling of pending purchases. */
    public Builder enablePendingPurchases() {
      this.pendingPurchasesEnabled = true;
      return this;
    }

    /** Creates the client instance. */
    public BillingClient build() {
      // The checks run in this order and stop at the first failure; for example, with neither a
      // context nor a listener set, only the context message is thrown.
      if (this.context == null) {
        throw new IllegalArgumentException("Please provide a valid Context.");
      }
      if (this.purchasesUpdatedListener == null) {
        throw new IllegalArgumentException(
            "Please provide a valid listener for purchases updates.");
      }
      if (!this.pendingPurchasesEnabled) {
        throw new IllegalArgumentException(
            "Support for pending purchases must be enabled. "
            + "Enable this by calling 'enablePendingPurchases()' on BillingClientBuilder.");
      }
      if (this.purchasesUpdatedListener != null) {
        return new d_2(
            null, this.pendingPurchasesEnabled, this.context, this.purchasesUpdatedListener, null);
      } else {
        return new d_2(null, this.pendingPurchasesEnabled, this.context, null);
      }
    }
  }

  /** Returns builder to configure and create a BillingClient instance. */
  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  public abstract g_2 isFeatureSupported(String feature);

  public abstract boolean isReady();

  public abstract void startConnection(e_2 listener);

  public abstract g_2 launchBillingFlow(Activity activity, f_2 params);

  @Deprecated
  public abstract h_2.a_2 queryPurchases(String skuType);

  public abstract void querySkuDetailsAsync(m params, n listener);

  public abstract void queryPurchaseHistoryAsync(String skuType, j_2 listener);

  public abstract void a(final a_2 purchaseTokenParams, final b_2 listener);
}
