/*
 * Reads the device guid out of a legacy XML config file. readDeviceGuid loads the whole file
 * through a FileContentReader, rejects unreadable or empty content, and hands the text to an
 * XmlPullParser that parseDeviceGuid walks. Every failure surfaces as the nested ConfigException,
 * while a well-formed file without the guid yields null.
 */
package com.peltara.plugin.account.internal.guid;

import android.text.TextUtils;
import android.util.Xml;

import com.peltara.ApplicationHolder;
import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.plugin.account.internal.FileContentReader;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads and parses data from the legacy config.txt file containing
 * Guid info.
 *
 */
public class LegacyConfigReader {
    private final FileContentReader configFile;

    public LegacyConfigReader() {
        // The default path is the platform data directory of the running application plus
        // config.txt; the package-private constructor lets another reader be supplied.
        this(new FileContentReader(PlatformUtils.getInstance().getDataPath(
                ApplicationHolder.getApplication()) + "/config.txt"));
    }

    /**
     *
     * @return DeviceGuid  or null if the DeviceGuid wasn't found
     */
    public String readDeviceGuid() throws ConfigException {
        String configVal;
        String deviceGuid;

        try {
            configVal = configFile.readFile();
        } catch (IOException e) {
            throw new ConfigException("Cound not open config file", e);
        }

        // Null or empty content is an error rather than a null guid, so callers can tell an empty
        // file apart from an absent element.
        if (TextUtils.isEmpty(configVal)) {
            throw new ConfigException("Couldn't read data from config file is empty");
        }

        XmlPullParser xpp = Xml.newPullParser();

        try {
            xpp.setInput(new StringReader(configVal));

            deviceGuid = parseDeviceGuid(xpp);
        } catch (XmlPullParserException | IOException e) {
            throw new ConfigException("Error reading data from config file", e);
        }

        return deviceGuid;
    }

    LegacyConfigReader(FileContentReader configFile) {
        this.configFile = configFile;
    }

    private String parseDeviceGuid(XmlPullParser xpp)
            throws XmlPullParserException, IOException {
        String deviceGuid = null;
        int eventType = xpp.getEventType();
        boolean inConfigTag = false;
        boolean inGeneralTag = false;

        // Tracks the path config/general/DeviceGuid by depth: the root START_TAG and END_TAG
        // report depth 1, its children depth 2 and grandchildren depth 3. Each flag is reset on
        // the matching END_TAG, so a DeviceGuid under any other parent is ignored. Example:
        // <config><general><DeviceGuid>x</DeviceGuid></general></config> returns x.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (xpp.getDepth() == 1) {
                if (eventType == XmlPullParser.START_TAG) {
                    inConfigTag = xpp.getName().equals("config");
                } else if (eventType == XmlPullParser.END_TAG) {
                    inConfigTag = false;
                }
            } else if (xpp.getDepth() == 2 && inConfigTag) {
                if (eventType == XmlPullParser.START_TAG) {
                    inGeneralTag = xpp.getName().equals("general");
                } else if (eventType == XmlPullParser.END_TAG) {
                    inGeneralTag = false;
                }
            } else if (xpp.getDepth() == 3 && inGeneralTag) {
                if (eventType == XmlPullParser.START_TAG && xpp.getName().equals("DeviceGuid")) {
                    // Advances past the start tag so getText reads the element's content; the loop
                    // then stops at the first match.
                    xpp.next();
                    deviceGuid = xpp.getText();
                    break;
                }
            }

            eventType = xpp.next();
        }

        return deviceGuid;
    }

    public static class ConfigException extends Exception {

        public ConfigException(String message, Throwable cause) {
            super(message, cause);
        }

        public ConfigException(String message) {
            super(message);
        }

    }
}
