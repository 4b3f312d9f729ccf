/*
 * Shows one installed package's version, icon and label, and can hand the package to
 * AppPermissionListener. setPackageInfo must be called before load or saveToRepository, since both
 * read the stored package. The icon and the label are loaded in two separate streams held in one
 * CompositeSubscription, which unsubscribe cancels.
 */
package com.peltara.privacy.ui.permissions.groups.registry.scan.detail.app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.peltara.permissions.scan.AppPermissionListener;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class PackageInfoPresenter {
    private final PackageInfoView view;
    private final AppPermissionListener appRepository;
    private final PackageManager packageManager;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    /**
     * clear() in unsubscribe cancels pending loads but keeps this composite usable for a later
     * load.
     */
    private CompositeSubscription subscriptions = Subscriptions.from();
    /**
     * Null until setPackageInfo is called, and load dereferences it at once.
     */
    private PackageInfo packageInfo;

    public PackageInfoPresenter(PackageInfoView view,
                                AppPermissionListener appRepository,
                                PackageManager packageManager,
                                Scheduler ioScheduler,
                                Scheduler mainScheduler) {
        this.view = view;
        this.appRepository = appRepository;
        this.packageManager = packageManager;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    public void load() {
        // The version is set synchronously, before either stream starts.
        view.setVersion(packageInfo.versionName);

        // just() captures the package present when load runs, so a later setPackageInfo does not
        // change streams already started.
        subscriptions.add(Observable.just(packageInfo)
                .map(info -> info.applicationInfo.loadIcon(packageManager))
                .subscribeOn(mainScheduler)
                .observeOn(ioScheduler)
                .subscribe(view::setIcon));

        // The label is turned into a String so the view receives plain text.
        subscriptions.add(Observable.just(packageInfo)
                .map(info -> info.applicationInfo.loadLabel(packageManager))
                .map(CharSequence::toString)
                .subscribeOn(mainScheduler)
                .observeOn(ioScheduler)
                .subscribe(view::setLabel));
    }

    /**
     * Passes the current package, or null if none has been set.
     */
    public void saveToRepository() {
        appRepository.addPackageInfo(packageInfo);
    }

    public void unsubscribe() {
        subscriptions.clear();
    }

    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }
}
