/*
 * Provides the SMS PermissionItem through Dagger's Factory interface, delegating to
 * smsPermission() on the PrivacyPermissionItems given to the constructor or to the static method.
 */
package com.peltara.appcoreui.ui.view.security.pages.privacy;

import com.peltara.permissions.model.PermissionItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsPermissionFactory implements Factory<PermissionItem> {
    private final PrivacyPermissionItems module;

    public SmsPermissionFactory(PrivacyPermissionItems privacyPermissionItems) {
        this.module = privacyPermissionItems;
    }

    public static SmsPermissionFactory create(PrivacyPermissionItems privacyPermissionItems) {
        return new SmsPermissionFactory(privacyPermissionItems);
    }

    /**
     * Usable without a factory instance; get() is a thin wrapper around it.
     */
    public static PermissionItem provideSmsPermission(PrivacyPermissionItems privacyPermissionItems) {
        PermissionItem item = privacyPermissionItems.smsPermission();
        // A null from smsPermission() ends here with NullPointerException.
        Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
        return item;
    }

    @Override
    public PermissionItem get() {
        return provideSmsPermission(this.module);
    }
}
