package com.peltara.attsn.ui.version;

/**
 * The app's version, made by AppVersionFactory.
 */
public class AppVersion {
}
