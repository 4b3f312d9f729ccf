/*
 * Gives Dagger the storage PermissionItem: get() and the static provideStoragePermission both call
 * storagePermission() on a PrivacyPermissionItems and refuse a null result.
 */
package com.peltara.appcoreui.ui.view.security.pages.privacy;

import com.peltara.permissions.model.PermissionItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoragePermissionFactory implements Factory<PermissionItem> {
    /**
     * The factory's only state; it is final and set only by the constructor.
     */
    private final PrivacyPermissionItems module;

    public StoragePermissionFactory(PrivacyPermissionItems privacyPermissionItems) {
        this.module = privacyPermissionItems;
    }

    public static StoragePermissionFactory create(PrivacyPermissionItems privacyPermissionItems) {
        return new StoragePermissionFactory(privacyPermissionItems);
    }

    public static PermissionItem provideStoragePermission(PrivacyPermissionItems privacyPermissionItems) {
        PermissionItem item = privacyPermissionItems.storagePermission();
        Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
        return item;
    }

    @Override
    public PermissionItem get() {
        // No caching takes place; each request calls storagePermission() again.
        return provideStoragePermission(this.module);
    }
}
