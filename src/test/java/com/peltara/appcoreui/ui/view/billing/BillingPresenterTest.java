package com.peltara.appcoreui.ui.view.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.peltara.analytics2.NoAnalytics;
import com.peltara.plugin.billing.android.giab.BillingFlowException;
import com.peltara.plugin.billing.cashier.BillingServiceException;
import com.peltara.plugin.ui.common.model.FeatureView;

import org.junit.Test;

import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BillingPresenterTest {

    private final StringBuilder calls = new StringBuilder();

    /**
     * A launch error always refreshes the view and drops the purchase updates; only a cashier error
     * offers retry, a billing flow error leaves the purchase open, any other error clears it.
     */
    @Test
    public void launchErrorsRetryLeaveOpenOrFinishByKind() {
        BillingPresenter presenter = new BillingPresenter(Schedulers.immediate(), Schedulers.immediate(),
                null, null, new NoAnalytics(), null, null, new RecordingView());

        assertEquals("refresh retry", launchError(presenter, new BillingServiceException("cashier", null)));
        assertEquals("refresh", launchError(presenter, new BillingFlowException("in-app billing not supported")));
        assertEquals("refresh clear", launchError(presenter, new IllegalStateException("other")));
    }

    private String launchError(BillingPresenter presenter, Throwable error) {
        calls.setLength(0);
        presenter.pendingSubscription = Subscriptions.empty();
        presenter.resultSubscription = Subscriptions.empty();
        presenter.onScreenLaunchError(error);
        assertNull(presenter.pendingSubscription);
        assertNull(presenter.resultSubscription);
        return calls.toString().trim();
    }

    private class RecordingView implements FeatureView {
        @Override
        public void setEnabled(boolean enabled) {
            calls.append(" enabled=").append(enabled);
        }

        @Override
        public void setShowPremiumViews(boolean shouldShow) {
            calls.append(" premium=").append(shouldShow);
        }

        @Override
        public void refresh() {
            calls.append(" refresh");
        }

        @Override
        public void showRetry() {
            calls.append(" retry");
        }

        @Override
        public void clearState() {
            calls.append(" clear");
        }
    }
}
