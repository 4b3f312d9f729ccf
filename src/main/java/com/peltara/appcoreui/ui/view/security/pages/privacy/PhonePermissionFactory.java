/*
 * Supplies the phone PermissionItem to Dagger by delegating to
 * PrivacyPermissionItems.phonePermission(), either from get() through the stored module or from
 * the static method with a module passed in.
 */
package com.peltara.appcoreui.ui.view.security.pages.privacy;

import com.peltara.permissions.model.PermissionItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhonePermissionFactory implements Factory<PermissionItem> {
    /**
     * Set once in the constructor; a null here surfaces as a NullPointerException on the first
     * get().
     */
    private final PrivacyPermissionItems module;

    public PhonePermissionFactory(PrivacyPermissionItems privacyPermissionItems) {
        this.module = privacyPermissionItems;
    }

    public static PhonePermissionFactory create(PrivacyPermissionItems privacyPermissionItems) {
        return new PhonePermissionFactory(privacyPermissionItems);
    }

    public static PermissionItem providePhonePermission(PrivacyPermissionItems privacyPermissionItems) {
        PermissionItem item = privacyPermissionItems.phonePermission();
        // Rejects a null item from the module with NullPointerException.
        Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
        return item;
    }

    @Override
    public PermissionItem get() {
        return providePhonePermission(this.module);
    }
}
