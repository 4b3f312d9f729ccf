package com.peltara.app.core.device;

import android.app.Application;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.androidcommons.util.SdkVersion;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that constructs a new PackageInspector on every get(), drawing each of its five
 * dependencies from its own Provider at that moment. The static create method only wraps the
 * constructor.
 */
public final class PackageInspectorFactory implements Factory<PackageInspector> {

    private final Provider<Application> applicationProvider;
    private final Provider<PlatformUtils> utilProvider;
    private final Provider<PackageInspector.Options> optionsProvider;
    private final Provider<PackageManager> packageManagerProvider;
    private final Provider<SdkVersion> settingsProvider;

    /**
     * Providers are stored, not resolved, so nothing is fetched until get() runs.
     */
    public PackageInspectorFactory(Provider<Application> applicationProvider,
            Provider<PlatformUtils> utilProvider,
            Provider<PackageInspector.Options> optionsProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<SdkVersion> settingsProvider) {
        this.applicationProvider = applicationProvider;
        this.utilProvider = utilProvider;
        this.optionsProvider = optionsProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public PackageInspector get() {
        // Arguments go in constructor order: application, utils, options, package manager, SDK
        // version. Each provider's get() is called once per call here, so whether dependencies are
        // shared depends on those providers' scopes.
        return new PackageInspector(applicationProvider.get(),
                utilProvider.get(),
                optionsProvider.get(),
                packageManagerProvider.get(),
                settingsProvider.get());
    }

    /**
     * Static form of the constructor, taking the same five providers in the same order.
     */
    public static PackageInspectorFactory create(Provider<Application> applicationProvider,
            Provider<PlatformUtils> utilProvider,
            Provider<PackageInspector.Options> optionsProvider,
            Provider<PackageManager> packageManagerProvider,
            Provider<SdkVersion> settingsProvider) {
        return new PackageInspectorFactory(applicationProvider,
                utilProvider,
                optionsProvider,
                packageManagerProvider,
                settingsProvider);
    }
}
