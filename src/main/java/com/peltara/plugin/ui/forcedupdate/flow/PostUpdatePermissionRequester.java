/*
 * Decides whether a permission prompt should follow a forced update and stores the answer in the
 * boolean preference that PostUpdatePermissionPrompt reads. Once that key exists, with either
 * value, onCreate returns at once. A decision is therefore made only in launches where the key has
 * never been written. Otherwise the flow follows the account's activation flag: when activated it
 * watches forced-update configs, and when not it emits null. Each emission is turned into a
 * boolean, and the chain is subscribed on the injected scheduler.
 */
package com.peltara.plugin.ui.forcedupdate.flow;

import android.content.SharedPreferences;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.components.ComponentSettings;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.forcedupdate.ForcedUpdateConfigProvider;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;

public class PostUpdatePermissionRequester implements ApplicationOnCreateListener {

    private final ForcedUpdateConfigProvider stateSource;
    private final SharedPreferences prefs;
    private final Scheduler scheduler;
    private final ComponentSettings versionProvider;
    private final PermissionChecker permissionChecker;
    private final AccountSettingsProvider permissionSource;
    private final String[] permissions;

    public PostUpdatePermissionRequester(ForcedUpdateConfigProvider stateSource, SharedPreferences prefs, Scheduler scheduler,
            ComponentSettings versionProvider, PermissionChecker permissionChecker, AccountSettingsProvider permissionSource, String[] permissions) {
        this.stateSource = stateSource;
        this.prefs = prefs;
        this.scheduler = scheduler;
        this.versionProvider = versionProvider;
        this.permissionChecker = permissionChecker;
        this.permissionSource = permissionSource;
        this.permissions = permissions;
    }

    @Override
    public void onCreate() {
        // contains is true for a stored false as well. So once the prompt has cleared the flag, or
        // a false was written here, this method sets nothing up.
        if (prefs.contains("ForceUpdate.ShouldAskPermissionsPostForceUpdate")) {
            return;
        }

        // switchMap drops the config stream when activation turns false. The null emitted then
        // makes the callable return false. distinctUntilChanged lets the first result through and
        // afterwards only changed results, so the preference is written once per change.
        permissionSource.observeSettings()
                .map(AccountSettings::getActivated)
                .switchMap(aBoolean -> aBoolean ? stateSource.getConfig() : Observable.just(null))
                .flatMap(config -> Observable.fromCallable((Callable<Boolean>) () -> {
                            // Reads the value ForcedUpdateIntroController stores, using 0 when it
                            // is absent. Example: stored 0, getPort() 5, minimum version 3 and no
                            // permission granted gives 3 > 0 and 0 < 5, so the result is true.
                            // Once the intro controller stores 5, 3 > 5 fails and the result is
                            // false.
                            int shownVersion = prefs.getInt("ForcedUpdate.IntroNotificationShown", 0);
                            // Requires a config whose version is above the recorded intro version, a recorded version below
                            // the current one, and a failed permission check
                            return config != null &&
                                    config.getMinVersion()> shownVersion &&
                                    shownVersion < versionProvider.getPort() &&
                                    !permissionChecker.anyGranted(permissions);
                        }
                )).distinctUntilChanged().subscribeOn(scheduler).subscribe(value -> prefs.edit().putBoolean("ForceUpdate.ShouldAskPermissionsPostForceUpdate", value).apply());
    }
}
