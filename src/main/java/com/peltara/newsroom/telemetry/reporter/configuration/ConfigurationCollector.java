/*
 * Merges the key/value maps of a fixed list of property sources into one map: build properties,
 * getprop output, SELinux state when supported, and battery optimization. The sources are built
 * once in the constructor and queried again on each collect call. The public constructor pulls the
 * context, power manager and SELinux support from the component registry, and the package-private
 * constructors take these collaborators directly.
 */
package com.peltara.newsroom.telemetry.reporter.configuration;

import android.content.Context;

import com.peltara.androidcommons.util.BatteryOptimizationChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.AppComponent;
import com.peltara.components.Components;
import com.peltara.newsroom.EventReporter;
import com.peltara.newsroom.support.BuildInfo;
import com.peltara.newsroom.telemetry.reporter.configuration.source.BatteryOptimizationSource;
import com.peltara.newsroom.telemetry.reporter.configuration.source.BuildPropSource;
import com.peltara.newsroom.telemetry.reporter.configuration.source.GetpropSource;
import com.peltara.newsroom.telemetry.reporter.configuration.source.ProcessLauncher;
import com.peltara.newsroom.telemetry.reporter.configuration.source.PropertySource;
import com.peltara.newsroom.telemetry.reporter.configuration.source.SelinuxSource;
import com.peltara.os.io.FileOpener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects configuration properties from all property sources into one map.
 */
public class ConfigurationCollector {

    /**
     * Order matters because collect applies the sources in this list's order, so a later source
     * replaces an earlier source's value for the same key.
     */
    private List<PropertySource> sources = new ArrayList<PropertySource>();


    public ConfigurationCollector() {
        this(Components.getComponent(EventReporter.class).getContext());
    }

    public Map<String, String> collect() {
        // A LinkedHashMap keeps keys in first-insertion order, and putAll with a repeated key
        // replaces the value but leaves the key in its original position. For example, if build
        // props and getprop both report a key, the getprop value wins.
        Map<String, String> configuration = new LinkedHashMap<String, String>();
        for (PropertySource source : sources) {
            configuration.putAll(source.getProperties());
        }
        return configuration;
    }

    ConfigurationCollector(Context context) {
        this(new BuildInfo(),
                Runtime.getRuntime(),
                new ProcessLauncher(),
                new SdkVersion(),
                new FileOpener(),
                new BatteryOptimizationChecker(context, new SdkVersion(), Components.getComponent(AppComponent.class).getPowerManager()),
                Components.getComponent(EventReporter.class).getSelinuxSupport());
    }

    ConfigurationCollector(BuildInfo buildInfo, Runtime runtime, ProcessLauncher propCollector, SdkVersion versionChecker,
                           FileOpener fileOpener, BatteryOptimizationChecker batteryChecker, SelinuxSupport supportCheck) {

        sources.add(new BuildPropSource(buildInfo, fileOpener));
        sources.add(new GetpropSource(propCollector, fileOpener));
        // The SELinux source is added only when the support check returns true; otherwise no
        // SELinux keys appear in the collected map.
        if (supportCheck.isSupported()) {
            sources.add(new SelinuxSource(runtime, versionChecker, fileOpener));
        }
        // Battery optimization is added last, so its key would override a same-named key from any
        // earlier source.
        sources.add(new BatteryOptimizationSource(batteryChecker, versionChecker, fileOpener));
    }
}
