/*
 * Wraps PrivacyPermissionItems.locationPermission() as a Dagger Factory so the location
 * PermissionItem can be requested through get() or through the static provideLocationPermission.
 */
package com.peltara.appcoreui.ui.view.security.pages.privacy;

import com.peltara.permissions.model.PermissionItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationPermissionFactory implements Factory<PermissionItem> {
    private final PrivacyPermissionItems module;

    public LocationPermissionFactory(PrivacyPermissionItems privacyPermissionItems) {
        this.module = privacyPermissionItems;
    }

    /**
     * Equivalent to calling the constructor; it adds no checks of its own.
     */
    public static LocationPermissionFactory create(PrivacyPermissionItems privacyPermissionItems) {
        return new LocationPermissionFactory(privacyPermissionItems);
    }

    public static PermissionItem provideLocationPermission(PrivacyPermissionItems privacyPermissionItems) {
        PermissionItem item = privacyPermissionItems.locationPermission();
        // A null item is rejected with NullPointerException here, so callers never receive null
        // from this factory.
        Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
        return item;
    }

    @Override
    public PermissionItem get() {
        return provideLocationPermission(this.module);
    }
}
