/*
 * Lets Dagger obtain the camera PermissionItem: get() forwards the stored PrivacyPermissionItems
 * to the static provideCameraPermission, which calls cameraPermission() and checks the result.
 */
package com.peltara.appcoreui.ui.view.security.pages.privacy;

import com.peltara.permissions.model.PermissionItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraPermissionFactory implements Factory<PermissionItem> {
    /**
     * Never replaced after construction, so all get() calls read the same instance.
     */
    private final PrivacyPermissionItems module;

    public CameraPermissionFactory(PrivacyPermissionItems privacyPermissionItems) {
        this.module = privacyPermissionItems;
    }

    public static CameraPermissionFactory create(PrivacyPermissionItems privacyPermissionItems) {
        return new CameraPermissionFactory(privacyPermissionItems);
    }

    public static PermissionItem provideCameraPermission(PrivacyPermissionItems privacyPermissionItems) {
        PermissionItem item = privacyPermissionItems.cameraPermission();
        // Throws NullPointerException with the given message if cameraPermission() returns null.
        Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
        return item;
    }

    @Override
    public PermissionItem get() {
        return provideCameraPermission(this.module);
    }
}
