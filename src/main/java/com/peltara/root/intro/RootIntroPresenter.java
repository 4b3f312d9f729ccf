/*
 * Decides whether to show the root intro dialog in response to scan lifecycle callbacks. onStop
 * subscribes to the first membership value and shows the dialog only if the user is a member, the
 * stored preference flag is set and the activity is not finishing. onStart clears every pending
 * subscription held in the shared CompositeSubscription.
 */
package com.peltara.root.intro;

import android.app.Activity;
import android.content.SharedPreferences;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.ui.common.scan.ScanListener;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class RootIntroPresenter implements ScanListener {

    private final Activity activity;
    private final RootIntroDialog dialogView;
    private final SharedPreferences preferences;
    private final GroupMembership rootUserState;
    /**
     * Holds the subscriptions made in onStop so onStart can cancel them together; clear() leaves
     * it usable for later adds.
     */
    private final CompositeSubscription subscriptions = Subscriptions.from();
    private final Scheduler scheduler;

    public RootIntroPresenter(Activity activity,
                              RootIntroDialog dialogView,
                              SharedPreferences preferences,
                              GroupMembership rootUserState,
                              Scheduler scheduler) {
        this.activity = activity;
        this.dialogView = dialogView;
        this.preferences = preferences;
        this.rootUserState = rootUserState;
        this.scheduler = scheduler;
    }

    @Override
    public void onStop() {
        // first() takes one membership value, so each onStop call shows the dialog at most once;
        // the preference is read on the emitting thread, before the switch to the scheduler, and
        // the finishing check runs after it.
        subscriptions.add(rootUserState.getMembership().first().filter(isMember -> isMember && shouldShowIntro())
                .observeOn(scheduler)
                .filter(shouldShow -> !activity.isFinishing())
                .subscribe(shouldShow -> dialogView.show()));
    }

    private boolean shouldShowIntro() {
        // Defaults to false, so with no stored value the dialog never appears.
        return preferences.getBoolean("RootDetection.ShouldShowIntroDialog", false);
    }

    @Override
    public void onStart() {
        subscriptions.clear();
    }
}
