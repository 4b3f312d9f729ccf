/*
 * Provides the contacts PermissionItem from PrivacyPermissionItems.contactsPermission(); the
 * static provide method serves callers without a factory instance, and get() serves those holding
 * one.
 */
package com.peltara.appcoreui.ui.view.security.pages.privacy;

import com.peltara.permissions.model.PermissionItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsPermissionFactory implements Factory<PermissionItem> {
    private final PrivacyPermissionItems module;

    public ContactsPermissionFactory(PrivacyPermissionItems privacyPermissionItems) {
        this.module = privacyPermissionItems;
    }

    public static ContactsPermissionFactory create(PrivacyPermissionItems privacyPermissionItems) {
        return new ContactsPermissionFactory(privacyPermissionItems);
    }

    /**
     * Static and stateless, so it can be called with any module instance and keeps nothing between
     * calls.
     */
    public static PermissionItem provideContactsPermission(PrivacyPermissionItems privacyPermissionItems) {
        PermissionItem item = privacyPermissionItems.contactsPermission();
        Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
        return item;
    }

    /**
     * Nothing is cached, so every get() asks the module again.
     */
    @Override
    public PermissionItem get() {
        return provideContactsPermission(this.module);
    }
}
