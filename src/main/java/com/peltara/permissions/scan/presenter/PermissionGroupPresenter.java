package com.peltara.permissions.scan.presenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;

import com.peltara.app.device.BuildInfo;
import com.peltara.permissions.registry.PermissionGroupRegistry;
import com.peltara.permissions.scan.AppPermissionListener;
import com.peltara.privacy.settings.PermissionGroupsSource;
import com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group.PermissionGroupSummary;

import com.peltara.permissions.model.PermissionItem;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Presents the details of one app that holds the screen's permission group: its icon and name,
 * what the group lets it do, and every permission group it holds. The parameters come in the
 * order that PermissionGroupPresenterFactory passes them.
 */
public class PermissionGroupPresenter {
    private final PermissionGroupRowView view;
    private final PackageInfo packageInfo;
    private final PermissionGroupInfo groupInfo;
    private final PackageManager packageManager;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final PermissionGroupRegistry registry;
    private final PermissionGroupsSource groupsSource;
    private final AppPermissionListener listener;
    private final PermissionGroupSummary summary;
    private final BuildInfo buildInfo;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public PermissionGroupPresenter(PermissionGroupRowView view,
                                    PackageInfo packageInfo,
                                    PermissionGroupInfo groupInfo,
                                    PackageManager packageManager,
                                    Scheduler ioScheduler,
                                    Scheduler mainScheduler,
                                    PermissionGroupRegistry registry,
                                    PermissionGroupsSource groupsSource,
                                    AppPermissionListener listener,
                                    PermissionGroupSummary summary,
                                    BuildInfo buildInfo) {
        this.view = view;
        this.packageInfo = packageInfo;
        this.groupInfo = groupInfo;
        this.packageManager = packageManager;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.registry = registry;
        this.groupsSource = groupsSource;
        this.listener = listener;
        this.summary = summary;
        this.buildInfo = buildInfo;
    }

    /**
     * Shows the app and the group's description at once; the app's label and icon and its groups
     * are read on the IO scheduler. An app that is gone is handed back to the listener.
     */
    public void load() {
        PermissionItem group = registry.getGroup(groupInfo.name);
        if (group != null) {
            view.setDescriptionResId(group.getInAppGroupsDescription());
        }
        subscriptions.add(Observable.fromCallable(() -> packageManager.getPackageInfo(packageInfo.packageName, 0))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(installed -> {
                    String label = String.valueOf(installed.applicationInfo.loadLabel(packageManager));
                    view.setIconDrawable(installed.applicationInfo.loadIcon(packageManager));
                    view.setTitle(label);
                    view.setGroupSummary(summary.getTitleRes(), label);
                }, error -> listener.ignorePackage(packageInfo.packageName)));
        subscriptions.add(groupsSource.getPermissionGroups()
                .filter(grantees -> {
                    for (PackageInfo grantee : grantees.getPackageInfoList()) {
                        if (packageInfo.packageName.equals(grantee.packageName)) {
                            return true;
                        }
                    }
                    return false;
                })
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(grantees -> view.bindGroup(grantees.getPermissionGroupInfo()),
                        error -> view.showMessage(String.valueOf(error.getMessage()))));
    }

    public void unsubscribe() {
        subscriptions.clear();
    }
}
