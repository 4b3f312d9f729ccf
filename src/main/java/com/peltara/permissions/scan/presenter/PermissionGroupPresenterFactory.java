/*
 * Dagger factory that builds a PermissionGroupPresenter from eleven injected providers. The
 * constructor and the static create method only store the providers, and each get call resolves
 * all of them and passes the results to a new presenter. The presenter receives a row view,
 * package and permission group metadata, the package manager, two schedulers, the group registry
 * and four further collaborators.
 */
package com.peltara.permissions.scan.presenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;

import com.peltara.app.device.BuildInfo;
import com.peltara.privacy.settings.PermissionGroupsSource;
import com.peltara.permissions.registry.PermissionGroupRegistry;
import com.peltara.permissions.scan.AppPermissionListener;
import com.peltara.privacy.ui.permissions.groups.registry.scan.presenter.group.PermissionGroupSummary;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Silences unchecked and raw type warnings; runtime behaviour is unaffected.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PermissionGroupPresenterFactory implements Factory<PermissionGroupPresenter> {
    // The declared type, not the field name, says what each provider yields; for example
    // groupPresenterProvider supplies a PermissionGroupRowView and analyticsProvider supplies a
    // BuildInfo.
    private final Provider<PermissionGroupRowView> groupPresenterProvider;
    private final Provider<PackageInfo> packageInfoProvider;
    private final Provider<PermissionGroupInfo> permissionGroupInfoProvider;
    private final Provider<PackageManager> packageManagerProvider;
    // The two Scheduler providers share a type and differ only by position: ioSchedulerProvider is
    // fifth and mainSchedulerProvider sixth in both parameter lists and in get, and swapping them
    // would still compile.
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<PermissionGroupRegistry> registryProvider;
    private final Provider<PermissionGroupsSource> iconProvider;
    private final Provider<AppPermissionListener> listenerProvider;
    private final Provider<PermissionGroupSummary> filterProvider;
    private final Provider<BuildInfo> analyticsProvider;


    // Only stores references; no provider is called here, so constructing the factory resolves
    // nothing.
    public PermissionGroupPresenterFactory(Provider<PermissionGroupRowView> groupPresenterProvider,
                                           Provider<PackageInfo> packageInfoProvider,
                                           Provider<PermissionGroupInfo> permissionGroupInfoProvider,
                                           Provider<PackageManager> packageManagerProvider,
                                           Provider<Scheduler> ioSchedulerProvider,
                                           Provider<Scheduler> mainSchedulerProvider,
                                           Provider<PermissionGroupRegistry> registryProvider,
                                           Provider<PermissionGroupsSource> iconProvider,
                                           Provider<AppPermissionListener> listenerProvider,
                                           Provider<PermissionGroupSummary> filterProvider,
                                           Provider<BuildInfo> analyticsProvider) {
        this.groupPresenterProvider = groupPresenterProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.permissionGroupInfoProvider = permissionGroupInfoProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.registryProvider = registryProvider;
        this.iconProvider = iconProvider;
        this.listenerProvider = listenerProvider;
        this.filterProvider = filterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    // Static equivalent of the constructor, taking the same eleven providers in the same order.
    public static PermissionGroupPresenterFactory create(Provider<PermissionGroupRowView> groupPresenterProvider,
                                                         Provider<PackageInfo> packageInfoProvider,
                                                         Provider<PermissionGroupInfo> permissionGroupInfoProvider,
                                                         Provider<PackageManager> packageManagerProvider,
                                                         Provider<Scheduler> ioSchedulerProvider,
                                                         Provider<Scheduler> mainSchedulerProvider,
                                                         Provider<PermissionGroupRegistry> registryProvider,
                                                         Provider<PermissionGroupsSource> iconProvider,
                                                         Provider<AppPermissionListener> listenerProvider,
                                                         Provider<PermissionGroupSummary> filterProvider,
                                                         Provider<BuildInfo> analyticsProvider) {
        // Returns a new factory on every call; nothing is cached.
        return new PermissionGroupPresenterFactory(groupPresenterProvider,
                                                   packageInfoProvider,
                                                   permissionGroupInfoProvider,
                                                   packageManagerProvider,
                                                   ioSchedulerProvider,
                                                   mainSchedulerProvider,
                                                   registryProvider,
                                                   iconProvider,
                                                   listenerProvider,
                                                   filterProvider,
                                                   analyticsProvider);
    }

    // Each call resolves every provider once and constructs a new presenter, so two calls give two
    // presenters; whether their dependencies are shared depends on the providers' own scoping.
    @Override
    public PermissionGroupPresenter get() {
        // Arguments follow the field declaration order, which has to line up with the presenter
        // constructor's parameters; the compiler would not catch a mix-up between same-typed
        // parameters such as the two schedulers.
        return new PermissionGroupPresenter(groupPresenterProvider.get(),
                                       packageInfoProvider.get(),
                                       permissionGroupInfoProvider.get(),
                                       packageManagerProvider.get(),
                                       ioSchedulerProvider.get(),
                                       mainSchedulerProvider.get(),
                                       registryProvider.get(),
                                       iconProvider.get(),
                                       listenerProvider.get(),
                                       filterProvider.get(),
                analyticsProvider.get());
    }
}
