/*
 * Reads the set of enabled feature names from config.txt in the app's data path.
 * readEnabledSetting pulls the text of the first config/features/enabled element. parseFeatures
 * treats that text as a second XML document whose root features element lists feature children by
 * their name attribute. readFeatures chains the two steps, and parseFeatures can also be called
 * directly with a features string.
 */
package com.peltara.plugin.account.internal.features;

import android.text.TextUtils;
import android.util.Xml;

import com.peltara.ApplicationHolder;
import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.plugin.account.internal.FileContentReader;
import org.slf4j.LoggerFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashSet;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FeatureConfigReader {
    private final FileContentReader configFile;

    static {
        LoggerFactory.getLogger(FeatureConfigReader.class);
    }

    public FeatureConfigReader() {
        this(new FileContentReader(PlatformUtils.getInstance().getDataPath(ApplicationHolder.getApplication()) + "/config.txt"));
    }

    // An empty "<features/>" value means the config file has not been synced yet.
    private boolean isSynced(String configXml) {
        // Only the exact string "<features/>" counts as unsynced, so "<features></features>"
        // passes and yields an empty set.
        return configXml != null && !TextUtils.equals(configXml, "<features/>");
    }

    public Set<String> readFeatures() throws FileNotFoundException, XmlPullParserException, IOException {
        String configXml = readEnabledSetting();
        return parseFeatures(configXml);
    }

    FeatureConfigReader(FileContentReader configFileReader) {
        this.configFile = configFileReader;
    }

    String readEnabledSetting() throws FileNotFoundException, IOException, XmlPullParserException {
        String buffer = this.configFile.readFile();
        if (TextUtils.isEmpty(buffer)) {
            // A null or empty buffer is reported as FileNotFoundException even when the file
            // itself was opened.
            throw new FileNotFoundException("Couldn't read data from config file");
        }
        XmlPullParser xpp = Xml.newPullParser();
        xpp.setInput(new StringReader(buffer));
        boolean inConfig = false;
        boolean inFeatures = false;
        int event = xpp.getEventType();
        // Event codes are XmlPullParser constants: 1 is END_DOCUMENT, 2 is START_TAG and 3 is
        // END_TAG. A start or end tag reports its own element's depth, with the root at 1.
        while (event != 1) {
            if (xpp.getDepth() == 1) {
                if (event == 2) {
                    inConfig = xpp.getName().equals("config");
                } else if (event == 3) {
                    inConfig = false;
                }
            } else if (xpp.getDepth() == 2 && inConfig) {
                if (event == 2) {
                    inFeatures = xpp.getName().equals("features");
                } else if (event == 3) {
                    inFeatures = false;
                }
            } else if (xpp.getDepth() == 3 && inFeatures && event == 2 && xpp.getName().equals("enabled")) {
                // This steps onto the element's text and returns it at once, so a later enabled
                // element is never read. Reaching the end of the document without one throws
                // below.
                xpp.next();
                return xpp.getText();
            }
            event = xpp.next();
        }
        throw new XmlPullParserException("Couldn't find the features enabled setting!");
    }

    public Set<String> parseFeatures(String configXml) throws FileNotFoundException, XmlPullParserException, IOException {
        if (isSynced(configXml)) {
            Set<String> features = new HashSet();
            XmlPullParser xpp = Xml.newPullParser();
            // For example, "<features><feature name="a"/><feature name="b"/><feature/></features>"
            // gives {a, b}: the nameless feature is skipped and a repeated name collapses in the
            // HashSet. A root other than features yields an empty set.
            xpp.setInput(new StringReader(configXml));
            boolean inFeatures = false;
            int event = xpp.getEventType();
            while (event != 1) {
                if (xpp.getDepth() == 1) {
                    if (event == 2) {
                        inFeatures = xpp.getName().equals("features");
                    } else if (event == 3) {
                        inFeatures = false;
                    }
                } else if (xpp.getDepth() == 2 && inFeatures && event == 2 && xpp.getName().equals("feature")) {
                    String feature = xpp.getAttributeValue(null, "name");
                    if (feature != null) {
                        features.add(feature);
                    }
                }
                event = xpp.next();
            }
            return features;
        }
        throw new FileNotFoundException("Got a features update through syncml but the config file isn't synced yet!.");
    }
}
