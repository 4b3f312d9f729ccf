/*
 * Wraps a property-list document that PlistDocument builds from a stream, and exposes its
 * CFBundleIdentifier and CFBundleVersion keys via getString, passing "" as the second argument.
 * The constructor hands its BundleLocalizer to attachLocalizer once the superclass constructor has
 * taken the stream.
 */
package com.peltara.ipa;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class InfoPlist extends PlistDocument {
    private static final Logger logger = LoggerFactory.getLogger(InfoPlist.class);

    public InfoPlist(BundleLocalizer localizer, InputStream is) throws IOException, BundleException {
        super(is);
        
        Map<String, PlistDocument> propertyLists = Collections.synchronizedMap(new HashMap<String, PlistDocument>());
        
        attachLocalizer(localizer);
    }
    
    public void attachLocalizer(BundleLocalizer localizer) {
    }
    
    public String getBundleIdentifier() {
        return getString("CFBundleIdentifier", "");
    }
    
    public String getBundleVersion() {
        return getString("CFBundleVersion", "");
    }
}
