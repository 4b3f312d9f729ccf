/*
 * Value holder for one file-monitor entry: a path as name, an integer kind stored as version, and
 * a RecursionMode status.
 */
package com.peltara.ota.policy;

import com.peltara.ota.RecursionMode;
import com.peltara.policy.sections.FileMonitorPolicy.FileMonitorEntry;

public class PolicyInfo {
    private int version;
    private String name;
    private RecursionMode status;

    /**
     * path becomes name, kind becomes version, and the mode value is mapped through
     * RecursionMode.fromValue.
     */
    public PolicyInfo(FileMonitorEntry entry) {
        this.name = entry.getPath();
        this.version = entry.getKind();
        this.status = RecursionMode.fromValue(entry.getMode());
    }

    public PolicyInfo(String name, int version, RecursionMode status) {
        this.name = name;
        this.version = version;
        this.status = status;
    }

    public int getVersion() {
        return version;
    }

    public String getName() {
        return name;
    }

    public RecursionMode getStatus() {
        return status;
    }
}
