package com.peltara.plugin.ui.threateducationui.encyclopedia.threats;

/**
 * The kind of threat an encyclopedia entry describes: a threat coming from an app, or root access
 * to the device.
 */
public enum ThreatType {
    APP_THREAT,
    ROOT_ACCESS
}
