/*
 * Supplies MainActivity's dependencies, partly by returning the one activity instance under the
 * interfaces other code asks for (FeatureView, FeatureController, ScreenView, PermissionHost,
 * Activity) and partly by creating fresh objects per call, such as dialog builders, subjects, the
 * LeafStack and the registration dispatcher. Some providers take others' results as input:
 * provideIntentObservable exposes the relay from provideIntentRelay, and provideLeafObservable
 * reads a LeafStack. The only state is the activity passed to the constructor, so the module must
 * be built with the live activity.
 */
package com.peltara.appcoreui.ui.view.main;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.appcoreui.ui.view.main.dashboard.DashboardModule;
import com.peltara.appcoreui.ui.view.registration.RegistrationActivity;
import com.peltara.appcoreui.ui.view.security.network.intro.NetworkSecurityIntroDialog;
import com.peltara.autoresetpermissions.dialog.AutoResetPermissionsDialog;
import com.peltara.autoresetpermissions.dialog.AutoResetPermissionsDialogImpl;
import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;
import com.peltara.auth.ui.AuthAnalyticsEventProvider;
import com.peltara.auth.ui.DefaultAuthAnalyticsEventProvider;
import com.peltara.privacy.ui.activity.result.ActivityResultDispatcher;
import com.peltara.billing.redeem.state.RedeemStore;
import com.peltara.permission.inject.PermissionHandler;
import com.peltara.plugin.ui.common.dialog.DialogFactory;
import com.peltara.plugin.ui.common.callback.ActionHandler;
import com.peltara.plugin.ui.common.screen.ScreenView;
import com.peltara.plugin.ui.common.home.status.model.StatusUpdate;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.model.FeatureController;
import com.peltara.plugin.ui.common.model.FeatureHandle;
import com.peltara.plugin.ui.common.model.FeatureView;
import com.peltara.plugin.ui.common.model.OptionsMenuItem;
import com.peltara.appcoreui.resources.IdResources;
import com.peltara.ui.res.StringIds;

import javax.inject.Provider;

import java.util.Map;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class MainActivityModule {

    private final MainActivity activity;


    public MainActivityModule(MainActivity activity) {
        this.activity = activity;
    }

    MainActivity getActivity() {
        return this.activity;
    }

    /**
     * Returns a string resource id, not text, so callers resolve it themselves, unlike
     * getPremiumLabel below, which resolves through the activity.
     */
    int getMoreProtectionTitle() {
        return StringIds.dashboard_action_bar_get_more_protection;
    }

    int getKeepPremiumTitle() {
        return StringIds.dashboard_action_bar_keep_premium;
    }

    String getPremiumLabel() {
        return activity.getString(StringIds.common_premium);
    }

    String getPremiumPlusLabel() {
        return activity.getString(StringIds.common_premium_plus);
    }

    /**
     * A BehaviorSubject replays its latest intent to each new subscriber, so a subscriber that
     * arrives after an intent was pushed still receives it.
     */
    BehaviorSubject<Intent> provideIntentRelay() {
        return BehaviorSubject.create();
    }

    /**
     * Hands out the same subject typed as Observable, so consumers see exactly what is pushed into
     * the relay.
     */
    Observable<Intent> provideIntentObservable(BehaviorSubject<Intent> relay) {
        return relay;
    }

    ComponentBindings provideViewFactory(Map<Class<?>, Provider<ComponentBuilder<?>>> viewBuilders) {
        return ComponentBindings.create(viewBuilders);
    }

    FeatureView provideView() {
        return this.activity;
    }

    FeatureController provideNavigator() {
        return this.activity;
    }

    ScreenView provideRouter() {
        return this.activity;
    }

    /**
     * findViewById only finds the content container once the activity's layout has been set, and
     * returns null before that, so this must be requested after that point; the cast is needed
     * because findViewById returns a View.
     */
    LeafStack provideLeafContainer() {
        return new LeafStack(this.activity, (ViewGroup) this.activity.findViewById(IdResources.main_container_page_content));
    }

    /**
     * A PublishSubject emits only items sent after a subscriber joins, unlike the replaying
     * BehaviorSubjects in this module.
     */
    PublishSubject<OptionsMenuItem> provideSubject() {
        return PublishSubject.create();
    }

    Activity provideActivity() {
        return activity;
    }

    PermissionHandler.PermissionHost provideCallbacks() {
        return activity;
    }

    /**
     * Both builder providers create a new AlertDialog.Builder on every call, so builders from
     * separate calls never share configuration.
     */
    AlertDialog.Builder provideAlertBuilder(Activity activity) {
        return new AlertDialog.Builder(activity);
    }

    AlertDialog.Builder provideDialogBuilder(Activity activity) {
        return new AlertDialog.Builder(activity);
    }

    String provideLearnMoreText(Activity activity) {
        return activity.getString(StringIds.dashboard_security_tile_subtext_learn_more);
    }

    /**
     * Keeps only screens that are FeatureHandle instances, and the filter guarantees that the cast
     * in map never throws ClassCastException.
     */
    Observable<FeatureHandle> provideLeafObservable(LeafStack leafContainer) {
        return leafContainer.getScreenObservable()
                .filter(leaf -> leaf instanceof FeatureHandle)
                .map(leaf -> (FeatureHandle) leaf);
    }

    ActivityResultDispatcher provideRegistrationFlow(Activity activity) {
        return new ActivityResultDispatcher(activity, new Intent(activity, RegistrationActivity.class));
    }

    /**
     * Uses the module's own activity rather than an injected Activity, and wraps it in a new
     * DialogFactory per call.
     */
    AutoResetPermissionsDialog provideAutoResetPermissions(SdkVersion sdkVersion) {
        return new AutoResetPermissionsDialogImpl(activity, new DialogFactory(activity), sdkVersion);
    }

    AuthAnalyticsEventProvider provideAuthAnalyticsEventProvider(RedeemStore redeemStore) {
        // TextUtils.isEmpty is true for null or zero-length codes, so a stored redeem code selects
        // DefaultAuthAnalyticsEventProvider and a missing one selects MainViewDefaultListener; the
        // choice is fixed when this runs.
        return !TextUtils.isEmpty(redeemStore.getRedeemCode()) ? new DefaultAuthAnalyticsEventProvider() : new MainViewDefaultListener();
    }

    StatusUpdate provideStatusUpdate(DashboardModule dashboardModule) {
        return dashboardModule;
    }

    ActionHandler provideNetworkCard(NetworkSecurityIntroDialog dialog) {
        return dialog;
    }

    /**
     * Replays the latest permission flag to late subscribers, and asBooleanObservable exposes that
     * same subject as a plain Observable.
     */
    BehaviorSubject<Boolean> providePermissionsRelay() {
        return BehaviorSubject.create();
    }

    Observable<Boolean> asBooleanObservable(BehaviorSubject<Boolean> subject) {
        return subject;
    }
}
