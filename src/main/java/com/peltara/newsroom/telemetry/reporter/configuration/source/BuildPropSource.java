package com.peltara.newsroom.telemetry.reporter.configuration.source;

import com.peltara.newsroom.support.BuildInfo;
import com.peltara.os.io.FileOpener;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A property source for the build properties: those of /system/build.prop, where readable, and
 * those the platform exposes through Build.
 */
public class BuildPropSource extends PropertySource {

    private static final File BUILD_PROP = new File("/system/build.prop");

    private final BuildInfo buildInfo;
    private final File buildProp;

    public BuildPropSource(BuildInfo buildInfo, FileOpener fileOpener) {
        this(buildInfo, fileOpener, BUILD_PROP);
    }

    BuildPropSource(BuildInfo buildInfo, FileOpener fileOpener, File buildProp) {
        super(fileOpener);
        this.buildInfo = buildInfo;
        this.buildProp = buildProp;
    }

    @Override
    public Map<String, String> getProperties() {
        Map<String, String> properties = new LinkedHashMap<String, String>();
        try {
            mergeProperties(properties, readProperties(buildProp));
        } catch (IOException e) {
            LOG.warn("Unable to read build.prop");
        }
        mergeProperties(properties, buildInfo.getBuildProperties());
        return properties;
    }
}
