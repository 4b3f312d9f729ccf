/*
 * Turns a route name plus optional extras into the Intent to start, using login and registration
 * membership and a blocking feature flag. resolveIntent is the only public entry: logged-out
 * callers get a fallback from resolveFallbackIntent, and others get resolveRoute's intent with
 * their extras attached.
 */
package com.peltara.plugin.ui.common.routing;

import android.content.Intent;
import android.os.Bundle;

import com.peltara.app.membership.GroupMembership;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;

public class MainRouter {
    private final RouteIntents routeIntents;
    private final GroupMembership loginState;
    private final ForcedUpdateConfigProvider appComponent;
    private final GroupMembership registrationState;

    public MainRouter(RouteIntents routeIntents, GroupMembership loginState, ForcedUpdateConfigProvider appComponent, GroupMembership registrationState) {
        this.routeIntents = routeIntents;
        this.loginState = loginState;
        this.appComponent = appComponent;
        this.registrationState = registrationState;
    }

    /**
     * When the desired route is not currently allowed, resolve it to a fallback
     * (onboarding or registration).
     */
    private Intent resolveFallbackIntent(String routeName) {
        Intent intent;
        // Registration is checked only on the logged-out path, so a registered but logged-out user
        // always gets onboarding.
        if (!this.registrationState.isMember()) {
            // For example, an unregistered user asking for "Settings" gets registration, while
            // "OnBoarding" or "No Route" get onboarding.
            if (!"OnBoarding".equals(routeName) && !"No Route".equals(routeName)) {
                // Not registered: show the registration screen for all other routes
                intent = routeIntents.getRegistrationIntent().putExtra("MainRoute", "Registration");
            } else {
                intent = routeIntents.getOnboardingIntent();
                intent.putExtra("MainRoute", "OnBoarding");
            }
        } else {
            intent = routeIntents.getOnboardingIntent().putExtra("MainRoute", "OnBoarding");
        }
        return intent;
    }

    /**
     * Resolve the desired route to one which is currently allowed and placed as an intent to be handled.
     */
    public Intent resolveIntent(String routeName, Bundle extras) {
        Intent intent;
        Bundle initialExtras;
        // An activity=blp extra skips the login check, so even an unregistered, logged-out caller
        // reaches resolveRoute; fallback intents never carry the caller's extras.
        if (!this.loginState.isMember() && !isBlpRequest(extras)){
            return resolveFallbackIntent(routeName);
        } else {
            intent = resolveRoute(routeName);
            // A fresh Bundle lets a null extras argument add nothing instead of passing null to
            // putExtras.
            initialExtras = new Bundle();
            if (extras != null) {
                initialExtras.putAll(extras);
            }
            return intent.putExtras(initialExtras);
        }
    }

    /**
     * Resolve the route name to its intent.
     */
    private Intent resolveRoute(String routeName) {
        // The flag is checked first, so when it is on, the activation intent replaces every route
        // name.
        if (isFeatureEnabled()) {
            return routeIntents.getActivationIntent();
        } else if ("Settings".equals(routeName)) {
            return routeIntents.getSettingsIntent();
        } else if ("MyDevice".equals(routeName)) {
            return routeIntents.getMyDeviceIntent();
        } else {
            return routeIntents.getDefaultIntent();
        }
    }

    private static boolean isBlpRequest(Bundle extras) {
        return (extras != null && "blp".equals(extras.getString("activity")));
    }

    private boolean isFeatureEnabled() {
        // Blocks the calling thread until the observable emits, so resolveIntent may block too.
        return appComponent.isEnabled().toBlocking().first();
    }
}
