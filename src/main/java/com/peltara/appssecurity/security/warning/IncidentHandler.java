package com.peltara.appssecurity.security.warning;

import com.peltara.appssecurity.security.ProcessInfo;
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
    void handle(Incident incident, ProcessInfo processInfo, boolean increaseUpdateCount);

    void handle(Incident incident, ProcessInfo processInfo);

    void handle(Incident incident);

    void update(Incident incident, ProcessInfo processInfo, boolean shouldWarn);
}
