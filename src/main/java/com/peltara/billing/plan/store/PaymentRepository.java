package com.peltara.billing.plan.store;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.androidcommons.util.DeviceInfo;
import com.peltara.billing.plans.PaymentPlanResult;
import com.peltara.platform.core.telephony.TelephonyInfo;
import com.peltara.plugin.billing.cashier.BillingException;
import com.peltara.plugin.billing.cashier.CashierStore;
import com.peltara.plugin.billing.cashier.PaymentPlanRegistry;
import com.peltara.plugin.billing.cashier.ThresholdWarning;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.RestResponse;
import com.peltara.restclient.RetryPolicy;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.concurrent.Callable;

import rx.Observable;

/**
 * The cashier backed by the cashier service: payment plans (the list is cached for three days in
 * PaymentPlanStore, a single plan is kept in BrazePlanStore) and bulk-licence redemption.
 */
public class PaymentRepository implements CashierStore {
    static final String PLANS_PATH = "/payment_plans";
    static final int NOT_MODIFIED = 304;

    private final PaymentApi api;
    private final BillingListParser billingParser;
    private final AccountSettingsProvider config;
    private final PaymentPlanStore planStore;
    private final BrazePlanStore brazeStore;
    private final DeviceInfo deviceInfo;
    private final TelephonyInfo user;

    public PaymentRepository(PaymentApi api, BillingListParser billingParser, AccountSettingsProvider config,
                             PaymentPlanStore planStore, BrazePlanStore brazeStore, DeviceInfo deviceInfo,
                             TelephonyInfo user) {
        this.api = api;
        this.billingParser = billingParser;
        this.config = config;
        this.planStore = planStore;
        this.brazeStore = brazeStore;
        this.deviceInfo = deviceInfo;
        this.user = user;
    }

    @Override
    public Observable<PaymentPlanResult> getPlans(String accountKey, Source source, String planFilter, boolean subscribed) {
        return Observable.fromCallable((Callable<PaymentPlanResult>) () -> {
            // A fresh cached list is answered as not modified, without a request.
            if (!planStore.isPlanStale()) {
                return toResult(NOT_MODIFIED, planStore.getPlan());
            }
            HashMap<String, Object> params = baseParams(accountKey, source);
            params.put("plans", planFilter);
            params.put("subscribed", subscribed);
            RestResponse response = api.send(PLANS_PATH, params, HttpMethod.GET, RetryPolicy.DEFAULT_TIMEOUT_MS,
                    RetryPolicy.DEFAULT_MAX_RETRIES);
            PaymentPlanResult result = toResult(response.getStatusCode(), response);
            planStore.savePlan(response);
            return result;
        });
    }

    @Override
    public Observable<PaymentPlanResult> getPlan(String planId, String accountKey, Source source) {
        return Observable.fromCallable((Callable<PaymentPlanResult>) () -> {
            RestResponse response = api.send(PLANS_PATH + "/" + planId, baseParams(accountKey, source), HttpMethod.GET,
                    RetryPolicy.DEFAULT_TIMEOUT_MS, RetryPolicy.DEFAULT_MAX_RETRIES);
            PaymentPlanResult result = toResult(response.getStatusCode(), response);
            brazeStore.savePlan(response);
            return result;
        });
    }

    @Override
    public Observable<ThresholdWarning> redeem(String redeemCode) {
        return Observable.fromCallable((Callable<ThresholdWarning>) () -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("account_key", user.getPhoneNumber());
            return new RedeemApi(api).redeem(redeemCode, params);
        });
    }

    private HashMap<String, Object> baseParams(String accountKey, Source source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_key", accountKey);
        params.put("source", source.name().toLowerCase());
        params.put("device_model", deviceInfo.getModel());
        return params;
    }

    /**
     * The registry parsed from a 200 or 304 answer; the answer must carry a payment_plans list.
     */
    private PaymentPlanResult toResult(int status, RestResponse response) throws BillingException {
        JSONObject json = api.parseResponse(response, response.getStatusCode(), PLANS_PATH);
        PaymentPlanRegistry registry = new PaymentPlanParser(json).parse();
        return PaymentPlanResult.builder().setStatus(status).setPaymentPlans(registry).build();
    }
}
