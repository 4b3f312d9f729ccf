/*
 * Immutable ApplicationDetails value holding an application name, logo URL, installed flag and
 * GUID, with value-based equality, hash code and string form.
 */
package com.peltara.vendor;

final class VendorApplicationDetails extends ApplicationDetails {
    private final String applicationName;
    private final String logoUrl;
    private final boolean installed;
    private final String guid;

    VendorApplicationDetails(String applicationName, String logoUrl, boolean installed, String guid) {
        this.applicationName = applicationName;
        this.logoUrl = logoUrl;
        this.installed = installed;
        // guid is the only required field; the name and logo URL may be null, and equals and
        // hashCode null-check them.
        if (guid == null) {
            throw new NullPointerException("Null guid");
        }
        this.guid = guid;
    }

    @Override
    public String getApplicationName() {
        return applicationName;
    }

    @Override
    public String getGuid() {
        return guid;
    }

    @Override
    public String getLogoUrl() {
        return logoUrl;
    }

    @Override
    public boolean isInstalled() {
        return installed;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ApplicationDetails) {
            ApplicationDetails that = (ApplicationDetails) o;
            // Equal to any ApplicationDetails, not just this class, whose four getters return
            // matching values; guid needs no null check because the constructor refuses null.
            return (applicationName == null ? that.getApplicationName() == null
                    : applicationName.equals(that.getApplicationName()))
                    && (logoUrl == null ? that.getLogoUrl() == null : logoUrl.equals(that.getLogoUrl()))
                    && installed == that.isInstalled()
                    && guid.equals(that.getGuid());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step XORs one field's hash and multiplies by 1000003, in the same field order that
        // equals compares.
        int h = ((applicationName == null ? 0 : applicationName.hashCode()) ^ 1000003) * 1000003;
        h = (h ^ (logoUrl != null ? logoUrl.hashCode() : 0)) * 1000003;
        // 1231 and 1237 are the hash codes Boolean uses for true and false.
        h = (h ^ (installed ? 1231 : 1237)) * 1000003;
        return h ^ guid.hashCode();
    }

    @Override
    public String toString() {
        return "VendorApplicationDetails{applicationName=" + applicationName + ", logoUrl=" + logoUrl
                + ", installed=" + installed + ", guid=" + guid + "}";
    }
}
