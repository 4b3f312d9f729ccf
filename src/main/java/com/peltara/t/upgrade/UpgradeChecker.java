/*
 * When the application is created, waits one second on the given scheduler and then reads the
 * installed version code for the package named by packageNameSource.getHost(). It compares that
 * code with the one saved under "Android.PreviousAppVersion" and then saves the current code, so
 * the next start compares against it. A (saved, current) pair is pushed into resultSubject only
 * when the two codes differ.
 */
package com.peltara.t.upgrade;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.util.Pair;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.components.ComponentSettings;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * Responsible for detecting on the first start after an app upgrade.
 */
public class UpgradeChecker implements ApplicationOnCreateListener {

    private final Logger log = LoggerFactory.getLogger(UpgradeChecker.class);

    private final PackageManager packageManager;

    private final SharedPreferences prefs;

    private final Scheduler scheduler;

    private final PublishSubject<Pair<Integer, Integer>> resultSubject;

    private final ComponentSettings packageNameSource;

    public UpgradeChecker(
            SharedPreferences prefs,
            PackageManager packageManager,
            ComponentSettings packageNameSource,
            Scheduler scheduler,
            PublishSubject<Pair<Integer, Integer>> resultSubject) {
        this.prefs = prefs;
        this.packageManager = packageManager;
        this.packageNameSource = packageNameSource;
        this.scheduler = scheduler;
        this.resultSubject = resultSubject;
    }

    @Override
    public void onCreate() {
        Observable
                .timer(1L, TimeUnit.SECONDS, scheduler)
                .flatMap(f -> Observable.fromCallable(() -> packageManager.getPackageInfo(packageNameSource.getHost(), PackageManager.GET_META_DATA)))
                .map(info -> {
                    int versionCode = info.versionCode;
                    // Example: saved 41 and installed 42 give the pair (41, 42), which passes the
                    // filter. With no saved value the default is the current code, both sides are
                    // equal, and the filter drops the pair.
                    int savedVersionCode = prefs.getInt("Android.PreviousAppVersion", versionCode);
                    prefs.edit().putInt("Android.PreviousAppVersion", versionCode).apply();
                    log.info("Upgrade: isUpgrade: {}, currentVersion: {}, savedVersion: {}", versionCode != savedVersionCode, versionCode, savedVersionCode);
                    return Pair.create(savedVersionCode, versionCode);
                })
                .filter(p -> !p.first.equals(p.second))
                .subscribeOn(scheduler)
                .subscribe(resultSubject);
    }
}
