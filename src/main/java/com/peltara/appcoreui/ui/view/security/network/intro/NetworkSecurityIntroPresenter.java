/*
 * Decides, once the screen stops, whether to show the network security intro. onStop subscribes to
 * the first membership value and runs the intro ActionHandler only when three checks pass: the
 * user is a member, the stored flag says the intro is pending, and the activity is not finishing.
 * The next onStart clears that subscription if it is still pending.
 */
package com.peltara.appcoreui.ui.view.security.network.intro;

import android.app.Activity;
import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.common.callback.ActionHandler;
import com.peltara.plugin.ui.common.scan.ScanListener;

import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class NetworkSecurityIntroPresenter implements ScanListener {
    private final Activity activity;
    private final GroupMembership membership;
    private final ActionHandler introDialog;
    private final rx.Scheduler scheduler;
    private final SharedPreferences preferences;
    /**
     * Holds the subscription made in onStop. clear unsubscribes what it holds but keeps the
     * composite usable, so later onStop calls can still add to it.
     */
    private final CompositeSubscription subscriptions = Subscriptions.from(new rx.Subscription[0]);

    public NetworkSecurityIntroPresenter(Activity activity, ActionHandler actionHandler, SharedPreferences sharedPreferences, GroupMembership groupMembership, rx.Scheduler scheduler) {
        this.activity = activity;
        this.introDialog = actionHandler;
        this.preferences = sharedPreferences;
        this.membership = groupMembership;
        this.scheduler = scheduler;
    }

    @Override
    public void onStart() {
        this.subscriptions.clear();
    }

    // Shows the intro dialog when membership is confirmed, the intro is still pending and the activity is alive.
    @Override
    public void onStop() {
        this.subscriptions.add(this.membership.getMembership().first().filter(isMember -> {
            return isMember && shouldShowIntroDialog();
        }).observeOn(this.scheduler).filter(isMember -> {
            return !this.activity.isFinishing();
        }).subscribe(isMember -> {
            this.introDialog.execute();
        }));
    }

    private boolean shouldShowIntroDialog() {
        // A missing key reads as false, so the dialog shows only after true has been stored under
        // this key; the coordinator's dismissIntro sets it back to false.
        return this.preferences.getBoolean("NetworkSecurity.ShouldShowIntroDialog", false);
    }
}
