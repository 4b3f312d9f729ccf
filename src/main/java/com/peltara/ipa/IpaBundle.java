/*
 * Holds one bundle's archive and parsed InfoPlist, reads the bundle id from that plist, and
 * creates the bundle's BundleLocalizer on first request.
 */
package com.peltara.ipa;

import java.io.IOException;
import java.io.InputStream;

public class IpaBundle {
    private BundleLocalizer localizer;
    
    private IpaArchive archive;
    private InfoPlist infoPlist;
    
    public IpaBundle(IpaArchive archive, String bundlePath, InputStream infoPlistIS) throws IOException, BundleException {
        this.archive = archive;
        // archive must be assigned first, because getLocalizer builds the localizer from it here.
        this.infoPlist = new InfoPlist(getLocalizer(), infoPlistIS);
    }
    
    public String getBundleId() {
        return getInfoPlist().getBundleIdentifier();
    }
    
    public BundleLocalizer getLocalizer() {
        if (null == this.localizer) {
            this.localizer = new BundleLocalizer(archive, this);
        }
        return this.localizer;
    }
    
    public InfoPlist getInfoPlist() {
        return this.infoPlist;
    }
}
