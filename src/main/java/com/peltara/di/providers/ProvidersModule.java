/*
 * Collects the factory methods that build or re-type the objects the injector hands out, as plain
 * functions of their parameters with no instance state. Most create... methods build a new lambda,
 * anonymous class or fixed value on each call, while the as... methods from asAuthentication down
 * return their argument unchanged under an interface it already implements. The launcher and
 * navigator objects each build an explicit Intent for one activity class and start it from the
 * Context, Activity or Application they receive or capture. Several GroupMembership builders fix a
 * boolean once at creation, from a constant or from their inputs.
 */
package com.peltara.di.providers;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.peltara.appcoreui.ui.view.permissions.PermissionsActivity;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.InvariantGroup;
import com.peltara.components.ComponentSettings;
import com.peltara.modules.business.common.events.EventListener;
import com.peltara.modules.business.common.launcher.ActivityLauncher;
import com.peltara.attsb.about.AboutPanel;
import com.peltara.account.injection.premium.PremiumTileState;
import com.peltara.app.injection.ConstantFeatureProvider;
import com.peltara.app.injection.accountstate.AccountStateClearer;
import com.peltara.app.injection.auth.NoOpAuthentication;
import com.peltara.features.wifisecurity.ui.status.dialog.providers.SafeWifiStatusProvider;
import com.peltara.features.wifisecurity.ui.status.dialog.providers.VpnStatusProvider;
import com.peltara.attsb.flags.enabled.FlagsEnabledState;
import com.peltara.account.injection.variant.entitlement.BusinessPlanPolicy;
import com.peltara.attsb.provisioning.callback.CompletionCallback;
import com.peltara.attsb.provisioning.callback.EventCallback;
import com.peltara.attsb.provisioning.callback.ProvisioningView;
import com.peltara.attsb.provisioning.callback.StateCallback;
import com.peltara.attsb.empty.NoOpScreen;
import com.peltara.security.ui.defaults.DefaultSecurityConfig;
import com.peltara.y0.e0.c.splash.SplashPresenterModel;
import com.peltara.ui.common.defaults.DefaultUiItem;
import com.peltara.securitywarning.WarningState;
import com.peltara.featureengagement.FeatureEngagementSource;
import com.peltara.pcp.event.RegistrationSettings;
import com.peltara.api.request.HeadersProvider;
import com.peltara.api.request.ParamsProvider;
import com.peltara.api.request.TokenProvider;
import com.peltara.net.headers.impl.MockHeaderProvider;
import com.peltara.net.headers.impl.MockRequestHeaders;
import com.peltara.snap.token.access.SnapIdSource;
import com.peltara.snap.token.result.DeviceIdSource;
import com.peltara.plugin.account.internal.entitlement.EntitlementCache;
import com.peltara.plugin.partnercommons.PartnerState;
import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationActivity;
import com.peltara.plugin.ui.attcommon.internal.authentication.Authentication;
import com.peltara.plugin.ui.attsb.account.EntitlerAccountStateChecker;
import com.peltara.plugin.ui.attsb.internal.onboarding.AnonymousRegistrationInitiatorImpl;
import com.peltara.plugin.ui.attsb.internal.onboarding.OnboardingActivity;
import com.peltara.plugin.ui.attsb.internal.provisioning.ProvisioningTermsActivity;
import com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view.ProvisioningStateAnnouncementDialogActivity;
import com.peltara.plugin.ui.attsb.internal.provisioning.state.ProvisioningAnnouncer;
import com.peltara.plugin.ui.attsb.internal.provisioning.reaccept.ReacceptTermsTrigger;
import com.peltara.plugin.ui.attsb.internal.provisioning.reacceptterms.view.TermsAcceptanceRequiredDialogActivity;
import com.peltara.plugin.ui.common.configuration.ConfigurationEntry;
import com.peltara.plugin.ui.common.configuration.ConfigurationId;
import com.peltara.plugin.ui.common.configuration.ToolbarConfiguration;
import com.peltara.plugin.ui.common.aboutscreen.AboutScreenUiModel;
import com.peltara.plugin.ui.common.drawermenu.DrawerMenuUiModel;
import com.peltara.plugin.ui.common.model.splash.SplashScreenModelProvider;
import com.peltara.plugin.ui.common.empty.Config;
import com.peltara.plugin.ui.common.lifecycle.ActivityListener;
import com.peltara.plugin.ui.common.lifecycle.ActivityStateListener;
import com.peltara.plugin.ui.common.lifecycle.ErrorStateSource;
import com.peltara.plugin.ui.common.lifecycle.LifecycleListener;
import com.peltara.plugin.ui.common.tier.TierInfo;

public class ProvidersModule {

    /**
     * Created once at class initialisation, so every reader sees the same ConfigurationId.
     */
    public static final ConfigurationId defaultConfig = ConfigurationId.create();

    /**
     * This and the next two key sources return lambdas over fixed strings, so every call yields
     * the same text and none reads settings or storage.
     */
    SnapIdSource createBfTokenKey() {
        return () -> "sb_get_bf_token";
    }

    DeviceIdSource createSigningKey() {
        return () -> "sb_signing_key";
    }

    TokenProvider createNewUserKey() {
        return () -> "attsb_newuser";
    }

    /**
     * Supplies the constant 144 boxed as an Integer through the rx Func0 interface; nothing here
     * computes or configures it.
     */
    rx.functions.Func0<Integer> createRefreshInterval() {
        return () -> 144;
    }

    /**
     * The anonymous class keeps a reference to membership rather than copying its answer.
     */
    RegistrationSettings createRegistrationSettings(GroupMembership membership) {
        return new RegistrationSettings() {
            @Override
            public boolean isEnabled() {
                // Asked on each isEnabled call, so a membership whose answer changes is reflected
                // at once, unlike the InvariantGroup snapshots built below.
                return membership.isMember();
            }

            @Override
            public String getServerUrl() {
                return "sb_registration";
            }
        };
    }

    /**
     * Builds a new BusinessPlanPolicy on each call and exposes it as the EntitlementCache.
     */
    EntitlementCache createAccountStore() {
        return new BusinessPlanPolicy();
    }

    StateCallback createProvisioningNavigator(final Application application) {
        // FLAG_ACTIVITY_NEW_TASK is required because the captured Application is not an Activity
        // context; SINGLE_TOP reuses the dialog activity when it is already on top instead of
        // stacking another, and the state value travels as the announcement_type extra.
        return state -> application.startActivity(new Intent(application, ProvisioningStateAnnouncementDialogActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("announcement_type", state));
    }

    /**
     * The one- and two-argument overloads funnel into onAttachWithState, so that method alone
     * builds and starts the intent.
     */
    LifecycleListener createOnboardingLauncher() {
        return new LifecycleListener() {
            @Override
            public void onAttach(Context context) {
                onAttach(context, null);
            }

            // Passes null flags, so the intent gets no flags beyond the defaults.
            public void onAttach(Context context, Bundle arguments) {
                onAttachWithState(context, arguments, null);
            }

            @Override
            public void onAttachWithState(Context context, Bundle arguments, Integer launchFlags) {
                Intent intent = new Intent(context, OnboardingActivity.class);
                // A null Bundle adds no extras; a non-null one has its entries copied into the
                // intent.
                if (arguments != null) {
                    intent.putExtras(arguments);
                }
                // addFlags ORs the value into the new intent's flags, which start at zero; a
                // caller using a non-Activity context must pass FLAG_ACTIVITY_NEW_TASK here, since
                // nothing else sets it.
                if (launchFlags != null) {
                    intent.addFlags(launchFlags);
                }
                context.startActivity(intent);
            }
        };
    }

    /**
     * The method reference matches PendingIntent.getActivity's parameters, so calls pass straight
     * through to it.
     */
    PendingIntentFactory createPendingIntentFactory() {
        return PendingIntent::getActivity;
    }

    /**
     * CLEAR_TASK together with NEW_TASK removes the activities already in the target task, so back
     * navigation does not return to them.
     */
    ActivityListener createPermissionsNavigator() {
        return activity -> activity.startActivity(new Intent(activity, PermissionsActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    EventListener createNoOpListener() {
        return event -> {
        };
    }

    /**
     * Same shape as the onboarding launcher but opens ProvisioningTermsActivity; launch forwards
     * to launchWithFlags with null flags.
     */
    ProvisioningView createProvisioningLauncher() {
        return new ProvisioningView() {
            @Override
            public void launch(Context context, Bundle arguments) {
                launchWithFlags(context, arguments, null);
            }

            @Override
            public void launchWithFlags(Context context, Bundle arguments, Integer launchFlags) {
                Intent intent = new Intent(context, ProvisioningTermsActivity.class);
                if (arguments != null) {
                    intent.putExtras(arguments);
                }
                if (launchFlags != null) {
                    // As with onboarding, flags are ORed into a fresh intent, so a caller starting
                    // from a non-Activity context must supply FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(launchFlags);
                }
                context.startActivity(intent);
            }
        };
    }

    /**
     * The state argument is ignored; AuthenticationActivity starts with no extras or flags from
     * the given activity.
     */
    ActivityStateListener createAuthenticationNavigator() {
        return (activity, state) -> activity.startActivity(new Intent(activity, AuthenticationActivity.class));
    }

    GroupMembership createDisabledFlag() {
        return InvariantGroup.of(false);
    }

    /**
     * MODE_PRIVATE limits the file to this app; the name selects the store, so any code opening
     * onboarding_preferences reads the same values.
     */
    SharedPreferences createPreferences(Application application) {
        return application.getSharedPreferences("onboarding_preferences", Context.MODE_PRIVATE);
    }

    GroupMembership createEnabledFlag() {
        return InvariantGroup.of(true);
    }

    /**
     * Reads membership once: if it is a member now the result is false, and it stays false even if
     * membership later changes.
     */
    GroupMembership createInvertedFlag(GroupMembership membership) {
        return InvariantGroup.of(!membership.isMember());
    }

    /**
     * Wraps rather than re-types: the result is a new EventCallback that forwards each call to
     * callback.onState with the receiver bound now, so a null callback throws here.
     */
    EventCallback asNavigatorStep(StateCallback callback) {
        return callback::onState;
    }

    /**
     * Captures the Application and starts the terms dialog each time the callback runs; NEW_TASK
     * is required from an Application context, and SINGLE_TOP avoids a second copy on top.
     */
    CompletionCallback createTermsNavigator(Application application) {
        return () -> application.startActivity(new Intent(application, TermsAcceptanceRequiredDialogActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    GroupMembership createCombinedFlag(ComponentSettings settings,
                                       PartnerState partner) {
        // Evaluated once when built: with isSecure true, isActive is never called because ||
        // short-circuits, and the group is a member; with both false it is not.
        return InvariantGroup.of(settings.isSecure() || partner.isActive());
    }

    /**
     * This and every following as... method return their argument unchanged, letting a concrete
     * class be handed out under an interface it already implements; no wrapping or copying
     * happens.
     */
    Authentication asAuthentication(NoOpAuthentication authentication) {
        return authentication;
    }

    TierInfo asTierInfo(PremiumTileState tileState) {
        return tileState;
    }

    ErrorStateSource asErrorStateSource(AnonymousRegistrationInitiatorImpl registrationInitiator) {
        return registrationInitiator;
    }

    Config asConfig(DefaultUiItem defaultUiItem) {
        return defaultUiItem;
    }

    ToolbarConfiguration asToolbarConfiguration(NoOpScreen screen) {
        return screen;
    }

    ConfigurationEntry asConfigurationEntry(ConstantFeatureProvider constantFeatureProvider) {
        return constantFeatureProvider;
    }

    AboutScreenUiModel asAboutScreenUiModel(AboutPanel panel) {
        return panel;
    }

    DrawerMenuUiModel asDrawerMenuUiModel(FlagsEnabledState flagsEnabledState) {
        return flagsEnabledState;
    }

    SplashScreenModelProvider asSplashScreenModelProvider(SplashPresenterModel presenterModel) {
        return presenterModel;
    }

    ApplicationOnCreateListener asEntitlerAccountStateListener(EntitlerAccountStateChecker checker) {
        return checker;
    }

    ApplicationOnCreateListener asProvisioningAnnouncerListener(ProvisioningAnnouncer announcer) {
        return announcer;
    }

    ApplicationOnCreateListener asReacceptTermsListener(ReacceptTermsTrigger trigger) {
        return trigger;
    }

    ApplicationOnCreateListener asAccountStateClearerListener(AccountStateClearer clearer) {
        return clearer;
    }

    HeadersProvider asHeadersProvider(MockHeaderProvider mockHeaderProvider) {
        return mockHeaderProvider;
    }

    ParamsProvider asParamsProvider(MockRequestHeaders mockHeaderProvider) {
        return mockHeaderProvider;
    }

    ActivityLauncher asActivityLauncher(ProvisioningView provisioningView) {
        return provisioningView;
    }

    WarningState asWarningState(DefaultSecurityConfig defaultSecurityConfig) {
        return defaultSecurityConfig;
    }

    /**
     * Two status providers share the FeatureEngagementSource type; which one a caller gets depends
     * on which factory it uses, such as ProvideSafeWifiFeatureEngagementFactory for the Safe Wifi
     * one.
     */
    FeatureEngagementSource asSafeWifiFeatureEngagementSource(SafeWifiStatusProvider safeWifiStatusProvider) {
        return safeWifiStatusProvider;
    }

    FeatureEngagementSource asVpnFeatureEngagementSource(VpnStatusProvider vpnStatusProvider) {
        return vpnStatusProvider;
    }

}
