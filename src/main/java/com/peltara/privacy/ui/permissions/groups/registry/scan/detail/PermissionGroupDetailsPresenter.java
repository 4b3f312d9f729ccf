/*
 * Fills a detail screen for one permission group. The group's icon and title come straight from
 * the registry. The grantees come from the permission source, which emits a list of apps per
 * group. The first list whose group name matches is pushed into a PublishSubject. Two
 * subscriptions on that subject feed the view: one sets the app count and the other adds one entry
 * per app. Every subscription goes into one CompositeSubscription, which unsubscribe cancels.
 */
package com.peltara.privacy.ui.permissions.groups.registry.scan.detail;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;

import com.peltara.privacy.settings.AppPackageInfo;
import com.peltara.privacy.settings.PermissionGroupGrantees;
import com.peltara.privacy.settings.PermissionGroupsSource;
import com.peltara.permissions.model.PermissionItem;
import com.peltara.permissions.registry.PermissionGroupRegistry;

import rx.subjects.PublishSubject;

import rx.Observable;
import rx.Observer;
import rx.Scheduler;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class PermissionGroupDetailsPresenter {
    /**
     * Collects all three subscriptions made by load. clear() cancels them but leaves the composite
     * usable, so load can run again after unsubscribe.
     */
    private final CompositeSubscription subscriptions = Subscriptions.from();

    private final PermissionGroupDetailsView view;
    private final PermissionGroupInfo groupInfo;
    private final PermissionGroupsSource permissionsRepo;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final PackageManager packageManager;
    private final PermissionGroupRegistry groupMapper;

    public PermissionGroupDetailsPresenter(PermissionGroupDetailsView view,
                                           PermissionGroupInfo groupInfo,
                                           PermissionGroupsSource permissionsRepo,
                                           Scheduler ioScheduler,
                                           Scheduler mainScheduler,
                                           PackageManager packageManager,
                                           PermissionGroupRegistry groupMapper) {
        this.view = view;
        this.groupInfo = groupInfo;
        this.permissionsRepo = permissionsRepo;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.packageManager = packageManager;
        this.groupMapper = groupMapper;
    }

    public void load() {
        // The same registry item supplies the header resources here and the count resource in
        // showAppCount.
        PermissionItem group = groupMapper.getGroup(groupInfo.name);

        view.setIcon(group.getGroupIconId());
        view.setTitle(group.getGroupsName());

        // The matching group is pushed into the subject, which feeds both the app count and the app list.
        PublishSubject<PermissionGroupGrantees> subject = PublishSubject.create();

        // Both subject subscriptions must exist before the source subscription below, because a
        // PublishSubject does not replay: a group emitted before subscribing would be lost to that
        // listener.
        subscriptions.add(subject
                .observeOn(ioScheduler)
                .subscribe(grantees -> showAppCount(group, grantees)));

        // flatMap turns one grantees object into one PackageInfo per package, so a group with 3
        // packages produces 3 addAppInfo calls.
        subscriptions.add(subject
                .flatMap((Func1<PermissionGroupGrantees, Observable<PackageInfo>>) grantees -> Observable.from(grantees.getPackageInfoList()))
                .map(info -> {
                    CharSequence label = info
                            .applicationInfo
                            .loadLabel(packageManager);

                    // A null label is passed on as a null name rather than failing.
                    return AppPackageInfo.create(label != null ? label.toString() : null, info);
                })
                .observeOn(ioScheduler)
                .subscribe(view::addAppInfo));


        // take(1) completes after the first match, which also completes the subject. If no group
        // matches, neither the count nor the list is shown.
        subscriptions.add(permissionsRepo
                .getPermissionGroups()
                .filter(grantees -> {
                    // Matching is by exact name, and groupInfo.name must be non-null, or equals
                    // throws.
                    return groupInfo.name.equals(grantees.getPermissionGroupInfo().name);
                })
                .take(1)
                .subscribeOn(mainScheduler)
                .subscribe((Observer<PermissionGroupGrantees>) subject));
    }

    private void showAppCount(PermissionItem group, PermissionGroupGrantees grantees) {
        view.setAppCount(group.getGroupsWithAppsNumberId(), grantees.getPackageInfoList().size());
    }

    public void unsubscribe() {
        subscriptions.clear();
    }
}
