package com.peltara.permissions.scan.presenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;

import com.peltara.app.device.BuildInfo;
import com.peltara.permissions.registry.PermissionGroupRegistry;
import com.peltara.permissions.scan.AppPermissionListener;
import com.peltara.privacy.settings.PermissionGroupsSource;
import com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group.PermissionGroupSummary;

import rx.Scheduler;

/**
 * Presents one permission group row of an app. The parameters come in the order that
 * PermissionGroupPresenterFactory passes them.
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
}
