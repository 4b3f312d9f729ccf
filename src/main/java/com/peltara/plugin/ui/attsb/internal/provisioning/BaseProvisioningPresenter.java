/*
 * Provisioning presenter for accepting terms without registering the device. It reuses
 * ProvisioningPresenter's wiring and tracking helpers but overrides the two button handlers.
 * Agreeing records the current terms version and finishes, and cancelling finishes directly
 * without the parent's confirmation step.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning;

import android.app.ActivityManager;

import com.peltara.analytics2.Analytics;
import com.peltara.attsn.ui.ErrorCodeFormatter;
import com.peltara.attsn.ui.dialogs.DialogFactory;
import com.peltara.evsaza.di.CommandCallback;
import com.peltara.provisioning.state.ProvisioningResult;
import com.peltara.pcp.feature.RegistrationParametersSource;
import com.peltara.y0.v.service.DeviceCheckService;
import com.peltara.snap.retrieval.SnapAccessTokenRetriever;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;
import com.peltara.plugin.ui.attsb.internal.provisioning.reaccept.TermsVersionChecker;
import com.peltara.plugin.ui.common.privacy.PrivacyNotice;
import com.peltara.plugin.ui.common.presentation.ServiceUrlResolver;

import rx.Scheduler;
import rx.functions.Func2;

class BaseProvisioningPresenter extends ProvisioningPresenter {

    /**
     * Persists the accepted terms version when the user agrees; it is package-visible, like the
     * parent's shared fields.
     */
    final TermsVersionChecker termsVersionChecker;

    BaseProvisioningPresenter(ProvisioningFlow flow,
                              ProvisioningNavigator navigator,
                              PrivacyNotice privacyNotice,
                              ServiceUrlResolver serviceUrlResolver,
                              RegistrationParametersSource registrationParametersSource,
                              DeviceCheckService deviceCheckService,
                              Scheduler mainScheduler, Scheduler ioScheduler,
                              Analytics analytics,
                              CommandCallback commandCallback, Func2<String, EntitlementCache, ProvisioningResult> registrationFunc,
                              TermsVersionChecker termsVersionChecker,
                              DialogFactory dialogFactory,
                              EntitlementCache entitlementCache,
                              ActivityManager activityManager,
                              ErrorCodeFormatter errorCodeFormatter,
                              SnapAccessTokenRetriever tokenRetriever) {
        // Every dependency except the terms checker goes to the parent unchanged, so its URL
        // opening, analytics and error handling still work for this subclass.
        super(flow, navigator, privacyNotice, serviceUrlResolver, registrationParametersSource, deviceCheckService,
                mainScheduler, ioScheduler, analytics, commandCallback, registrationFunc,
                dialogFactory, entitlementCache, activityManager, errorCodeFormatter, tokenRetriever);
        this.termsVersionChecker = termsVersionChecker;
    }

    @Override
    public void onAgreeClicked() {
        trackAgree();
        termsVersionChecker.saveCurrentVersion();
        navigator.finish();
    }

    @Override
    public void onCancelClicked() {
        trackCancel();
        navigator.finish();
    }
}
