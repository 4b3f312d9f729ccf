/*
 * Detects an app version change by comparing the current version with the last one saved in the
 * store, and can overwrite the saved value with the current one.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.reaccept;

import com.peltara.di.providers.ScopedKey;
import com.peltara.attsb.provisioning.data.version.Version;
import com.peltara.attsb.provisioning.data.version.VersionConverter;

import org.apache.commons.lang3.StringUtils;

/**
 * Compares the current app version with the last saved one.
 */
public class TermsVersionChecker {

    private final ScopedKey appVersionInfo;
    private final ProvisioningStateAnnouncementType versionStore;
    private final VersionConverter versionConverter;

    TermsVersionChecker(ScopedKey appVersionInfo,
                        ProvisioningStateAnnouncementType versionStore,
                        VersionConverter versionConverter) {
        this.appVersionInfo = appVersionInfo;
        this.versionStore = versionStore;
        this.versionConverter = versionConverter;
    }

    /**
     * Parses both raw values with the VersionConverter and compares only their names.
     * StringUtils.equals treats two null names as equal. For example, current "2.0" against saved
     * "1.9" returns true.
     */
    public boolean hasVersionChanged() {
        Version currentVersion = versionConverter.parse(appVersionInfo.getValue());
        Version previousVersion = versionConverter.parse(versionStore.getSavedVersion());
        return !StringUtils.equals(currentVersion.getName(), previousVersion.getName());
    }

    /**
     * Stores the raw current value unparsed; the next hasVersionChanged() call parses it again.
     */
    public void saveCurrentVersion() {
        versionStore.saveVersion(appVersionInfo.getValue());
    }
}
