package com.peltara.billing.cashier.connectivity;

import com.peltara.billing.plans.PaymentPlanResult;
import com.peltara.platform.core.telephony.TelephonyInfo;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.billing.android.giab.BillingService;
import com.peltara.plugin.billing.android.giab.BillingServiceImpl;
import com.peltara.plugin.billing.cashier.CashierStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;

/**
 * Picks the plan source from the billing entitlement stream once onCreate has run; until then
 * every plan fetch uses the UNKNOWN source.
 */
public class CashierPresenter implements ApplicationOnCreateListener {
    private static final Logger logger = LoggerFactory.getLogger(CashierPresenter.class);
    private final CashierStore cashier;
    private final TelephonyInfo accountProvider;
    private final Scheduler mainScheduler;
    private final Scheduler ioScheduler;
    private Observable<Boolean> entitlementStatus = null;
    private final BillingService billingFlow;
    /**
     * The subscribed parameter of fetchPlans shadows this field; plan fetches pass their own
     * value, not this one.
     */
    private Boolean subscribed = false;

    public CashierPresenter(final CashierStore cashier,
                            final Scheduler ioScheduler,
                            final Scheduler mainScheduler,
                            final TelephonyInfo accountProvider,
                            final BillingServiceImpl billingFlow) {
        this.cashier = cashier;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.accountProvider = accountProvider;
        this.billingFlow = billingFlow;
    }

    /**
     * Read on every call, so each fetch uses the phone number current at that moment.
     */
    private String getAccountKey() {
        final String e164Number = accountProvider.getPhoneNumber();
        return toAccountKey(e164Number);
    }

    /**
     * The cashier keys accounts by the E.164 number without its leading '+'; no number gives null.
     */
    private static String toAccountKey(String e164Number) {
        if (e164Number == null || e164Number.isEmpty()) {
            return null;
        }
        return e164Number.startsWith("+") ? e164Number.substring(1) : e164Number;
    }

    private Observable<Boolean> observeEntitlement() {
        return billingFlow.isSubscribed()
                .subscribeOn(ioScheduler)
                .observeOn(ioScheduler)
                .replay(1)
                .autoConnect();
    }

    @Override
    public void onCreate() {
        // Built once per application start; getStatus reads it from then on.
        entitlementStatus = observeEntitlement();
        subscribed = true;
        if (entitlementStatus != null) {
            entitlementStatus.subscribe();
        }
    }

    /**
     * Fetch all plans for the current account from the given source.
     * @param source the source we get plans for
     * @param subscribed if it is a subscribed attempt or not
     */
    private Observable<PaymentPlanResult> fetchPlans(final CashierStore.Source source, final boolean subscribed) {
        // The subscribed flag and source both come from the caller; "all" is always passed as
        // given.
        return cashier.getPlans(getAccountKey(), source, "all", subscribed);
    }

    /**
     * Fetches plans, choosing the {@link CashierStore.Source source} from the entitlement status
     * once it is being observed.
     */
    public Observable<PaymentPlanResult> getStatus() {
        // onCreate has not run yet, so plans are fetched as unsubscribed from the UNKNOWN source.
        if(entitlementStatus == null) {
            return fetchPlans(CashierStore.Source.UNKNOWN, false);
        }

        // Subscribed maps to (UNKNOWN, true); not subscribed maps to (IN_APP, false).
        final Observable<PaymentPlanResult> paymentStatusObservable = entitlementStatus.flatMap(
                isSubscribed -> fetchPlans(isSubscribed ? CashierStore.Source.UNKNOWN : CashierStore.Source.IN_APP, isSubscribed))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);

        return paymentStatusObservable;
    }

    /**
     * Fetching a single plan for the current account from the given source.
     */
    public Observable<PaymentPlanResult> fetchPlan(final String planId, final CashierStore.Source source) {
        // The account key is read at call time, like the key used for getStatus.
        return cashier.getPlan(planId, getAccountKey(), source);
    }
}
