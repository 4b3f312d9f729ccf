package com.peltara.privacy.settings;

import rx.Observable;

/**
 * Interface to enumerate sources that provide a stream of events for installed permission groups
 */
public interface PermissionGroupsSource {
     /**
     * Returns a stream of installed permission groups and grantees
     * @return the Observable<{@link PermissionGroupGrantees}> that represents a stream of {@link PermissionGroupGrantees}
     */
    Observable<PermissionGroupGrantees> getPermissionGroups();
}
