package com.peltara.attsn.ui.version;

/**
 * The four parts of a version string; AppVersionValue holds them.
 */
abstract class AppVersionBase {

    public abstract String getMajor();

    public abstract String getMinor();

    public abstract String getPatch();

    public abstract String getHash();
}
