package com.peltara.appssecurity.security.warning;

import com.peltara.appssecurity.security.ScanScope;
import com.peltara.scan.asset.Asset;

/**
 * An interface to notify listeners of general changes related to threats.
 */
public interface IncidentHandler {
    void handleAsset(Asset asset);

    /**
     * The shorter overloads omit processInfo or the count flag; implementations choose what the
     * omitted arguments mean.
     */
    void handle(Incident incident, ScanScope processInfo, boolean increaseUpdateCount);

    void handle(Incident incident, ScanScope processInfo);

    void handle(Incident incident);

    void update(Incident incident, ScanScope processInfo, boolean shouldWarn);
}
