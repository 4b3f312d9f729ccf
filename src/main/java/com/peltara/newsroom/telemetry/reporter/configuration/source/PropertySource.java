/*
 * Base class for property sources: subclasses implement getProperties and reuse the shared line
 * parser, which reads key/value lines from a file or from process output. Files are opened through
 * the injected FileOpener and parsed with '=' as the delimiter. The merge helper keeps existing
 * keys that don't start with "ro." from being overwritten.
 */
package com.peltara.newsroom.telemetry.reporter.configuration.source;

import com.peltara.os.io.FileOpener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.buffer.IoUtils;
import com.peltara.entropy.pair.Pair;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A base property source class for collecting system properties.
 */
public abstract class PropertySource {
    private final FileOpener fileOpener;

    protected static final Logger LOG = LoggerFactory.getLogger(PropertySource.class);

    PropertySource(FileOpener fileOpener) {
        this.fileOpener = fileOpener;
    }

    public abstract Map<String, String> getProperties();

    protected Map<String, String> readProperties(File file) throws IOException {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(fileOpener.open(file)));
            // Files use one "key=value" pair per line.
            return parseProperties(reader, '=');
        } finally {
            IoUtils.closeQuietly(reader);
        }
    }

    protected Map<String, String> parseProperties(BufferedReader reader, char delimiter) throws IOException {
        Map<String, String> properties = new LinkedHashMap<String, String>();
        String line;
        while ((line = reader.readLine()) != null) {
            // Trimming happens before the comment check, so indented '#' lines are skipped too.
            // Blank lines contain no delimiter and are dropped by parseLine.
            line = line.trim();
            if (line.startsWith("#")) {
                continue;
            }
            Pair<String, String> property = parseLine(line, delimiter);
            if (property != null) {
                // A repeated key keeps the value from its last line.
                properties.put(property.getLeft(), property.getRight());
            }
        }
        return properties;
    }

    // Existing keys are only overwritten for "ro." properties
    protected void mergeProperties(Map<String, String> source, Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            // For example, if the target map holds foo=1 and ro.x=1, merging foo=2 and ro.x=2
            // leaves foo=1 with a log line and sets ro.x=2.
            if (!entry.getKey().startsWith("ro.") && source.containsKey(entry.getKey())) {
                LOG.info("Trying to overwrite existing property {}", entry.getKey());
            } else {
                source.put(entry.getKey(), entry.getValue());
            }
        }
    }

    private Pair<String, String> parseLine(String line, char delimiter) {
        // The line is split at the first delimiter only, so "a=b=c" gives name a and value b=c.
        // Name and value are not trimmed, so "a = b" gives "a " and " b" unless brackets are
        // present.
        int index = line.indexOf(delimiter);
        if (index < 0) {
            return null;
        }
        String name = stripBrackets(line.substring(0, index));
        String value = stripBrackets(line.substring(index + 1));
        return new Pair<String, String>(name, value);
    }

    private String stripBrackets(String str) {
        if (str != null) {
            int start = str.indexOf('[');
            int end = str.lastIndexOf(']');
            // Keeps the text between the first '[' and the last ']', and returns the string
            // unchanged if either bracket is missing. For example, " [user]" becomes "user".
            if (start >= 0 && end >= 0) {
                str = str.substring(start + 1, end);
            }
        }
        return str;
    }
}
