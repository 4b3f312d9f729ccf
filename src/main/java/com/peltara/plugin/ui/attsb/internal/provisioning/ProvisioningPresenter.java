/*
 * Runs the terms-and-conditions step of provisioning and, on agreement, registers the device.
 * Agreeing reads registration parameters, marks them service-provisioning eligible and fetches
 * device info on the I/O scheduler. An HTTP 404 registration failure triggers one token fetch and
 * a second attempt. The final result either reaches the main screen for PRO accounts or shows an
 * error dialog. Every async chain is held in one composite subscription that onStop clears.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning;

import android.app.ActivityManager;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.clock.util.StringUtil;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.UserSettings;
import com.peltara.y0.c.errors.ApiException;
import com.peltara.attsn.ui.ErrorCodeFormatter;
import com.peltara.attsn.ui.dialogs.DialogFactory;
import com.peltara.evsaza.di.CommandCallback;
import com.peltara.provisioning.state.ProvisioningResult;
import com.peltara.pcp.feature.CommonRegistrationParameters;
import com.peltara.pcp.feature.RegistrationException;
import com.peltara.pcp.feature.RegistrationParametersSource;
import com.peltara.y0.v.service.DeviceCheckService;
import com.peltara.snap.retrieval.SnapAccessTokenRetriever;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;
import com.peltara.plugin.attsn.internal.provisioning.model.ReasonCode;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.privacy.PrivacyNotice;
import com.peltara.plugin.ui.common.presentation.ServiceUrlResolver;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.net.HttpURLConnection;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Actions;
import rx.functions.Func2;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class ProvisioningPresenter implements ProvisioningContract {

    final ProvisioningFlow flow;
    final ProvisioningNavigator navigator;
    private final PrivacyNotice privacyNotice;
    private final ServiceUrlResolver serviceUrlResolver;
    private final RegistrationParametersSource registrationParametersSource;

    private final DeviceCheckService deviceCheckService;

    private final Scheduler mainScheduler;
    private final Scheduler ioScheduler;
    /**
     * Keyed by the runtime class, so subclasses such as BaseProvisioningPresenter log under their
     * own name.
     */
    private final Logger logger = LoggerFactory.getLogger(getClass());

    private final CompositeSubscription subscriptions = Subscriptions.from(new Subscription[0]);

    private final Analytics analytics;

    private final CommandCallback commandCallback;

    /**
     * Turns the provisioning data string and the entitlement cache into a ProvisioningResult; it
     * is called on the main thread from handleRegistrationResult.
     */
    private final Func2<String, EntitlementCache, ProvisioningResult> registrationFunc;

    final DialogFactory dialogFactory;

    private final EntitlementCache entitlementCache;
    private final ActivityManager activityManager;
    private final ErrorCodeFormatter errorCodeFormatter;
    private final SnapAccessTokenRetriever tokenRetriever;


    ProvisioningPresenter(ProvisioningFlow flow,
                                 ProvisioningNavigator navigator,
                                 PrivacyNotice privacyNotice,
                                 ServiceUrlResolver serviceUrlResolver,
                                 RegistrationParametersSource registrationParametersSource,
                                 DeviceCheckService deviceCheckService,
                                 Scheduler mainScheduler, Scheduler ioScheduler,
                                 Analytics analytics,
                                 CommandCallback commandCallback, Func2<String, EntitlementCache, ProvisioningResult> registrationFunc,
                                 DialogFactory dialogFactory,
                                 EntitlementCache entitlementCache,
                                 ActivityManager activityManager,
                                 ErrorCodeFormatter errorCodeFormatter,
                                 SnapAccessTokenRetriever tokenRetriever) {
        this.flow = flow;
        this.navigator = navigator;
        this.privacyNotice = privacyNotice;
        this.serviceUrlResolver = serviceUrlResolver;
        this.registrationParametersSource = registrationParametersSource;
        this.deviceCheckService = deviceCheckService;
        this.mainScheduler = mainScheduler;
        this.ioScheduler = ioScheduler;
        this.analytics = analytics;
        this.commandCallback = commandCallback;
        this.registrationFunc = registrationFunc;
        this.dialogFactory = dialogFactory;
        this.entitlementCache = entitlementCache;
        this.activityManager = activityManager;
        this.errorCodeFormatter = errorCodeFormatter;
        this.tokenRetriever =  tokenRetriever;
    }

    @Override
    public void onTermsViewed() {
        trackTermsShown();
    }

    @Override
    public void onPrivacyPolicyClicked() {
        trackCategorized("Privacy Policy", "Terms & Conditions");
        // The config key selects the URL, and the second argument is the default URL handed to the
        // resolver along with it.
        openServiceUrl("attsb_privacy_policy_mobile_url", "https://about.carrier.example/csr/home/privacy.html");

    }

    @Override
    public void onStop() {
        // Cancels pending registration and URL lookups, so no dialog, navigation or flow callback
        // arrives after the screen stops. New chains can still be added afterwards.
        subscriptions.clear();
    }

    @Override
    public void onAgreeClicked() {
        trackAgree();
        trackEvent("Setting up");
        ProvisioningPresenter self = this;

        // Order matters: the first attempt runs on the I/O scheduler, any failure goes to the
        // re-auth retry, and only the final outcome reaches the later steps. flow.onSuccess fires
        // before handleRegistrationResult, so it runs even when the account type is not PRO and an
        // error dialog follows. A failure calls flow.onFailure first and then handleError, which
        // shows a dialog.
        subscriptions.add(registerWithoutToken()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .onErrorResumeNext(throwable -> self.performSnapReAuthAndRegistration(throwable))
                .doOnSuccess(result -> flow.onSuccess())
                .doOnError(throwable -> flow.onFailure())
                .subscribe(result -> handleRegistrationResult(result), throwable -> self.handleError(throwable)));
    }

    @Override
    public void onCancelClicked() {
        trackCancel();
        // The confirmation is requested and the screen is finished in the same call, with no wait
        // for the user's answer.
        navigator.showCancelConfirmation();
        navigator.finish();
    }

    @Override
    public void onTermsClicked() {
        openServiceUrl("attsb_tc", "https://www.carrier.example/privatewifiterms");
        trackTermsClicked();
    }

    /**
     * Bound as the positive action of the dialog shown for non-PRO registration results.
     */
    void onErrorDialogPositiveButtonClicked() {
        logger.debug("SbSp onProvisioningErrorDialogPositiveButtonClicked");
        clearUserData();
    }

    private void clearUserData() {
        // A false return is only logged; nothing is retried or shown.
        boolean cleared = activityManager.clearApplicationUserData();
        logger.debug("SbSp clearUserData cleared=" + cleared);
        if (!cleared) {
            logger.error("SbSp Could not clear user data due to internal android framework error.");
        } else {
            logger.debug("SbSp Application user data has been successfully cleared.");
        }

    }

    void trackAgree() {
        trackCategorized("I agree", "Terms & Conditions");
    }

    void trackCancel() {
        trackCategorized("Cancel", "Terms & Conditions");
    }

    void trackTermsShown() {
        trackEvent("Terms & Conditions");
    }

    void trackTermsClicked() {
        trackCategorized("Terms & Conditions", "Terms & Conditions");
    }

    private void openUrl(String url) {
        privacyNotice.show(url);
    }

    private boolean shouldReAuthenticate(Throwable error) {
        // For example, a RegistrationException with code 404 yields true, while code 500 or any
        // other exception type yields false.
        boolean shouldReAuth = error instanceof RegistrationException &&
                ((RegistrationException) error).getCode() == HttpURLConnection.HTTP_NOT_FOUND;

        logger.debug("SbSp shouldReAuthenticate ?  " + shouldReAuth);
        return shouldReAuth;
    }
    private Single<UserSettings> registerWithoutToken() {
        logger.debug("SbSp performRegistrationWithoutToken");

        // Each attempt reads fresh registration parameters, adjusts them and passes them to
        // deviceCheckService.fetchDeviceInfo. The result is converted to a Single for the agree
        // chain.
        return registrationParametersSource.getRegistrationParameters()
                .map(this::buildRegistrationParams)
                .flatMap(deviceCheckService::fetchDeviceInfo).toSingle();
    }

    private Observable<UserSettings> reauthAndRegister() {
        logger.debug("SbSp do snap ReAuth and perform Registration ");
        // Logged as an info event before retrying, so analytics records each re-auth attempt.
        AnalyticsEvent.AnalyticsEventBuilder event = AnalyticsEvent.info();
        event.setLabel("Snap ReAuth and Registration");
        analytics.track(event.build());
        // The retrieved token info is not used directly; once retrieval succeeds, registration
        // runs again from fresh parameters. A retrieval error ends the chain with that error.
        return tokenRetriever.getAccessTokenInfo()
                .flatMap((accessTokenInfo) -> registerWithoutToken()
                ).toObservable();
    }

    private CommonRegistrationParameters buildRegistrationParams(CommonRegistrationParameters params) {
        // Starts from a builder seeded with the incoming parameters and sets only the eligibility
        // flag and the push token type.
        CommonRegistrationParameters.Builder builder = CommonRegistrationParameters.toBuilder(params);
        builder.setServiceProvisioningEligible(true);
        builder.setPushTokenType(StringUtil.changeCase(params.getPushTokenType(), 0));
        return builder.build();
    }


    private Single<UserSettings> performSnapReAuthAndRegistration(Throwable error) {
        logger.debug("SbSp performSnapReAuthAndRegistration ");
        // Wrapping the boolean in an Observable lets one switchMap pick between the retry and
        // rethrowing the original error unchanged. For example, a 404 RegistrationException leads
        // to reauthAndRegister, while a 500 one reaches doOnError and handleError as is. Only one
        // retry happens, because errors from this chain are not routed back here.
        return Observable.just(shouldReAuthenticate(error))
                .switchMap((shouldAuth) -> shouldAuth ? reauthAndRegister() : Observable.error(error))
                .toSingle()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler);
    }

    private void handleError(Throwable error) {
        // Only the message is logged, not the stack trace.
        logger.error("{} {} - handleError msg= {}", "SbSp", getClass().getSimpleName(), error.getMessage());
        handleRegistrationError(error);
    }

    private void handleRegistrationError(Throwable error) {
        int errorCode;

        // An ApiException gets a dialog chosen by its error type and keeps its own code; any other
        // error uses the fixed code 117 and a service-change-failed dialog.
        if (error instanceof ApiException) {
            ApiException e = (ApiException) error;
            handleApiError(e);
            errorCode = e.getErrorCode();
        } else { //unknown other errors
            errorCode = 117;
            DialogInfo dialogInfo = dialogFactory.createServiceChangeFailedDialog(
                    errorCodeFormatter.formatErrorMessage("REUKE", errorCode));

            flow.showDialog(dialogInfo);
        }
        // Runs for both branches, so every registration failure that reaches here is tracked with
        // its code.
        trackErrorEvent("Post Snap Initiation Registration Error Returned", "Reason",
                errorCodeFormatter.formatErrorMessage("REGE", errorCode));
    }

    private void openServiceUrl(String configKey, String defaultUrl) {
        ProvisioningPresenter me = this;
        // Resolution runs on the I/O scheduler and the notice is shown on the main scheduler. The
        // subscription is kept so that onStop can cancel a pending lookup.
        subscriptions.add(serviceUrlResolver.resolveUrl(configKey, defaultUrl)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe((url) -> me.openUrl(url)));
    }

    private void trackEvent(String label) {
        AnalyticsEvent.AnalyticsEventBuilder event = AnalyticsEvent.info();
        event.setLabel(label);
        analytics.track(event.build());
    }

    private void trackCategorized(String category, String label) {
        AnalyticsEvent.AnalyticsEventBuilder event = AnalyticsEvent.click();
        event.setLabel(label);
        event.setCategory(category);
        analytics.track(event.build());
    }

    /**
     * Used for the success event; it differs from trackErrorEvent only in having severity PROCESS
     * instead of ERROR.
     */
    private void trackProcessEvent(String action, String key, String val) {
        AnalyticsEvent.AnalyticsEventBuilder event = AnalyticsEvent.process();

        event.setSeverity(AnalyticsEvent.EventSeverity.PROCESS);
        event.setAction(action);
        event.addAttribute(key, val);

        analytics.track(event.build());
    }

    private void trackErrorEvent(String action, String key, String val) {
        AnalyticsEvent.AnalyticsEventBuilder event = AnalyticsEvent.process();

        event.setSeverity(AnalyticsEvent.EventSeverity.ERROR);
        event.setAction(action);
        event.addAttribute(key, val);

        analytics.track(event.build());
    }

    private void handleApiError(ApiException error) {
        DialogInfo dialogInfo;
        // Each branch records a label and picks a dialog, and all of them end in flow.showDialog
        // below. NO_NETWORK passes an empty action and null as the dialog's arguments.
        switch (error.getErrorType()) {
            case NO_NETWORK:
                trackEvent("No Connection");
                dialogInfo = dialogFactory.createNetworkRequiredDialog(Actions.empty(), null);
                break;
            case LINE_NOT_ELIGIBLE:
                trackEvent("Ineligible User");
                dialogInfo = dialogFactory.createProvisioningStateDialog(ReasonCode.OTHER);
                break;
            default:
                trackEvent("Other Error");

                // Any other error type gets a service-change-failed message formatted from the
                // exception's own code.
                dialogInfo = dialogFactory.createServiceChangeFailedDialog(
                        errorCodeFormatter.formatErrorMessage("SPE", error.getErrorCode()));
        }
        flow.showDialog(dialogInfo);
    }

    void handleRegistrationResult(UserSettings r) {
        logger.debug("SbSp RegistrationResult received");

        // The provisioning data from the registration response and the entitlement cache together
        // decide the account type.
        ProvisioningResult result = registrationFunc.call(r.getProvisioningData(), entitlementCache);

        AccountSettings.AccountType accountType = result.getAccountType();
        // Every account type other than PRO is handled as a failure: it shows a provisioning error
        // dialog whose positive button clears app user data.
        if (!accountType.equals(AccountSettings.AccountType.PRO)) {
            trackEvent("Provisioning Error dialog");

            DialogInfo dialogInfo = dialogFactory.createProvisioningErrorDialog(this::onErrorDialogPositiveButtonClicked);
            flow.showDialog(dialogInfo);
        } else {
            logger.info("sku:{} and corresponding PremiumStateEnum.{}", result.getSku(), accountType);

            logger.debug("SbSp handleRegistrationResult, calling resetPushTokens");

            // For PRO, the command callback is stopped before navigating to the main screen, and
            // the success event records the SKU as a string.
            commandCallback.stop();
            navigator.navigateToMain();
            trackProcessEvent("Post Snap Initiation Registration Success", "SkuPolicyPending", "" + result.getSku());
        }
    }
}
