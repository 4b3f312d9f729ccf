/*
 * Supplies the body-sensors PermissionItem to Dagger: get() and the static
 * provideBodySensorsPermission both ask a PrivacyPermissionItems for the item and reject a null
 * result.
 */
package com.peltara.appcoreui.ui.view.security.pages.privacy;

import com.peltara.permissions.model.PermissionItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BodySensorsPermissionFactory implements Factory<PermissionItem> {
    /**
     * Kept for the factory's lifetime; each get() calls into it again, so no item is cached here.
     */
    private final PrivacyPermissionItems module;

    public BodySensorsPermissionFactory(PrivacyPermissionItems privacyPermissionItems) {
        this.module = privacyPermissionItems;
    }

    public static BodySensorsPermissionFactory create(PrivacyPermissionItems privacyPermissionItems) {
        return new BodySensorsPermissionFactory(privacyPermissionItems);
    }

    public static PermissionItem provideBodySensorsPermission(PrivacyPermissionItems privacyPermissionItems) {
        PermissionItem item = privacyPermissionItems.bodySensorsPermission();
        // A null item becomes a NullPointerException carrying this message instead of reaching the
        // caller.
        Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
        return item;
    }

    @Override
    public PermissionItem get() {
        return provideBodySensorsPermission(this.module);
    }
}
