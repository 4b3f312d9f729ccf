/*
 * Reads the monitoring and notification flags from an XML file named config.txt under the app's
 * data path and layers them over a supplied default ProtectionConfig. readSettings opens the file,
 * positions a pull parser on the root tag, then walks the config element and its av child, with
 * skipElement discarding every other subtree. Each recognised child is parsed as an integer and
 * turned into a boolean by parseFlag. Any I/O, XML or number-format failure abandons the whole
 * read and returns the defaults unchanged, so a half-applied builder is never returned.
 */
package com.peltara.plugin.security.internal;

import android.app.Application;
import android.util.Xml;

import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.events3.ProtectionConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Helper class to read settings from legacy config file (config.txt)
 */
public class LegacyConfigReader {
    private final Logger logger = LoggerFactory.getLogger(LegacyConfigReader.class);
    private final ConfigFile fileLocator;

    public LegacyConfigReader(final Application app) {
        // The location is fixed at construction, but the file itself is opened anew on every
        // readSettings call.
        this(new ConfigFile(PlatformUtils.getInstance().getDataPath(app) + "/config.txt"));
    }

    private void readConfigSection(XmlPullParser parser, ProtectionConfig.Builder settings)
        throws IOException, XmlPullParserException {
        // require throws XmlPullParserException unless the parser sits on a config start tag, so a
        // file whose root is anything else falls back to the defaults.
        parser.require(XmlPullParser.START_TAG, null, "config");
        // Loops until the END_TAG that closes config, skipping text events. Each child reader
        // consumes its own end tag, so the END_TAG seen here is always config's own.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals("av")) {
                readAvSection(parser, settings);
            } else {
                skipElement(parser);
            }
        }
    }

    /**
     * Returns a new config built from defaultSettings with any flags found in the file applied. It
     * returns the defaultSettings object itself when the file is missing, unreadable or malformed.
     */
    public ProtectionConfig readSettings(ProtectionConfig defaultSettings) {
        InputStream input = null;
        try {
            input = new FileInputStream(fileLocator.getFile());
            XmlPullParser xmlParser = Xml.newPullParser();
            xmlParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            xmlParser.setInput(input, null);
            // nextTag moves from the document start to the root element's start tag, skipping
            // whitespace, and throws if non-whitespace text comes first.
            xmlParser.nextTag();

            ProtectionConfig.Builder builder = ProtectionConfig.toBuilder(defaultSettings);
            readConfigSection(xmlParser, builder);
            return builder.build();
        } catch (XmlPullParserException | IOException | NumberFormatException e) {
            logger.info("Cannot read security settings from legacy config file", e);
            return defaultSettings;
        } finally {
            // input stays null when FileInputStream throws, so only a stream that was actually
            // opened is closed; an error from close is ignored because the result is already
            // decided.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    /**
     * Wraps the path so the reader can be built for any location. getFile creates a new File on
     * each call and does not check that it exists.
     */
    static class ConfigFile {
        private final String path;

        ConfigFile(String path) {
            this.path = path;
        }

        public File getFile() {
            return new File(path);
        }
    }

    LegacyConfigReader(ConfigFile fileLocator) {
        this.fileLocator = fileLocator;
    }

    /**
     * Consumes the current element and its whole subtree, leaving the parser on that element's
     * END_TAG, which the callers' while loops rely on. Example: on <x><y/></x>, depth goes from 1
     * to 2 at y, back to 1 at y's end, and to 0 at x's end.
     */
    private void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }
        for (int depth = 1; depth != 0; ) {
            switch (parser.next()) {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
                default:
                    // ignore
                    break;
            }
        }
    }

    /**
     * Applies the av children onto settings: Enabled sets monitoring and MtnEnabled sets
     * notification. A repeated element overwrites the earlier value, and unknown children are
     * skipped whole.
     */
    public void readAvSection(XmlPullParser parser, ProtectionConfig.Builder settings) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "av");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            if (name.equals("Enabled")) {
                // An empty or out-of-range value switches the flag off rather than keeping the
                // default config's value, because the fallback passed is false, not the existing
                // setting.
                settings.setMonitoringEnabled(parseFlag(readIntValue(parser), false));
            } else if (name.equals("MtnEnabled")) {
                settings.setNotifyEnabled(parseFlag(readIntValue(parser), false));
            } else {
                skipElement(parser);
            }
        }
    }

    /**
     * Reads the current element's text as an int and advances to its END_TAG. An element with no
     * text, such as <Enabled/>, yields -1 and leaves the parser already on the end tag.
     */
    private int readIntValue(XmlPullParser parser) throws IOException, XmlPullParserException {
        int result = -1;
        if (parser.next() == XmlPullParser.TEXT) {
            result = Integer.parseInt(parser.getText());
            parser.nextTag();
        }
        return result;
    }

    /**
     * Maps 1 to true and 0 to false; any other value, including the -1 from an empty element or,
     * for example, 2, yields defaultValue.
     */
    private boolean parseFlag(int flag, boolean defaultValue) {
        return flag >= 0 && flag <= 1 ? flag == 1 : defaultValue;
    }
}
