package com.peltara.plugin.billing.android.giab;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * For tests: Play's billing client as a test answers it. It is ready, supports every feature and
 * sells every SKU as a subscription; it owns the purchases a test gives it and keeps the SKUs whose
 * flow it launched and the tokens it was asked to acknowledge.
 */
class PlayAnswers extends BillingClient {
    static final BillingResult OK = BillingResult.newBuilder().setResponseCode(0).build();

    final List<Purchase> ownedSubs = Collections.synchronizedList(new ArrayList<>());
    final List<String> launchedSkus = Collections.synchronizedList(new ArrayList<>());
    final List<String> acknowledgedTokens = Collections.synchronizedList(new ArrayList<>());
    /** Whether an acknowledgement is answered as soon as it is asked for. */
    final boolean answersAcknowledgements;
    private volatile String queriedSku;

    PlayAnswers(boolean answersAcknowledgements) {
        this.answersAcknowledgements = answersAcknowledgements;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        return OK;
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(OK, new ArrayList<>(ownedSubs));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        acknowledgedTokens.add(params.getPurchaseToken());
        if (answersAcknowledgements) {
            listener.onAcknowledgePurchaseResponse(OK);
        }
    }

    @Override
    public int getConnectionState() {
        return 2;
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        launchedSkus.add(queriedSku);
        return OK;
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                queriedSku = sku;
                details.add(new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"subs\",\"price\":\"$29.99\"}"));
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        listener.onSkuDetailsResponse(OK, details);
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(OK, Collections.emptyList());
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void endConnection() {
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params, PriceChangeConfirmationListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        throw new UnsupportedOperationException();
    }
}
