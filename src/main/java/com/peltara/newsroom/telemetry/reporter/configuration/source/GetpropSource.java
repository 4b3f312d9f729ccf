/*
 * Launches a process through ProcessLauncher, parses its standard output with ':' as the
 * delimiter, and returns the resulting properties. Any IOException is logged and yields an empty
 * map, and the reader and process are released on every path.
 */
package com.peltara.newsroom.telemetry.reporter.configuration.source;

import com.peltara.os.io.FileOpener;
import com.peltara.buffer.IoUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A property source for collecting properties from the 'getprop' command line.
 */
public class GetpropSource extends PropertySource {

    private ProcessLauncher collector;

    public GetpropSource(ProcessLauncher getpropCollector, FileOpener fileOpener) {
        super(fileOpener);
        this.collector = getpropCollector;
    }

    @Override
    public Map<String, String> getProperties() {
        Map<String, String> properties = new LinkedHashMap<String, String>();
        Process process = null;
        BufferedReader reader = null;
        try {
            process = collector.start();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            // A line such as "[ro.build.type]: [user]" parses to ro.build.type = user once the
            // brackets are stripped.
            Map<String, String> getpropProperties = parseProperties(reader, ':');
            // Merging into an empty map copies every parsed entry, since the "ro." rule only
            // matters for keys that are already present.
            mergeProperties(properties, getpropProperties);
        } catch (IOException e) {
            LOG.error("Unable to getprop");
        } finally {
            IoUtils.closeQuietly(reader);
            if (process != null) {
                // The destroy call also runs after a successful read, ending the process once its
                // output has been consumed.
                process.destroy();
            }
        }
        return properties;
    }
}
