/*
 * Supplies a list of settings and, from getSyncResult, an RxJava Observable of Void.
 */
package com.peltara.vpn.settings;

import java.util.List;

/**
 * Interface for querying settings
 */
public interface SettingsSource {
    List<? extends Setting> getSettings();

    rx.Observable<Void> getSyncResult();
}
