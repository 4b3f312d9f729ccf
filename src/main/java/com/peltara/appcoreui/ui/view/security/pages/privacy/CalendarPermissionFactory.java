/*
 * Hands the calendar PermissionItem to Dagger through get() or the static
 * provideCalendarPermission, both of which defer to calendarPermission() on the
 * PrivacyPermissionItems they are given.
 */
package com.peltara.appcoreui.ui.view.security.pages.privacy;

import com.peltara.permissions.model.PermissionItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarPermissionFactory implements Factory<PermissionItem> {
    private final PrivacyPermissionItems module;

    public CalendarPermissionFactory(PrivacyPermissionItems privacyPermissionItems) {
        this.module = privacyPermissionItems;
    }

    /**
     * Same as the constructor; given a null module, the failure comes only later, when get() calls
     * through it.
     */
    public static CalendarPermissionFactory create(PrivacyPermissionItems privacyPermissionItems) {
        return new CalendarPermissionFactory(privacyPermissionItems);
    }

    public static PermissionItem provideCalendarPermission(PrivacyPermissionItems privacyPermissionItems) {
        PermissionItem item = privacyPermissionItems.calendarPermission();
        // A null result from calendarPermission() is turned into a NullPointerException here.
        Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
        return item;
    }

    @Override
    public PermissionItem get() {
        return provideCalendarPermission(this.module);
    }
}
