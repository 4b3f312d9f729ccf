package com.peltara.premium.setup;

import com.peltara.plugin.billing.android.giab.BaseBillingFlow;

/**
 * Protected, so only subclasses or classes in this package can construct it.
 */
public abstract class PremiumBillingStub extends BaseBillingFlow {
    // Always fails; this flow is only a placeholder.
    public void abort(String planId) {
        throw null;
    }

    protected PremiumBillingStub() {
        super(null, null, null, null, null,  null, null);
    }

}
