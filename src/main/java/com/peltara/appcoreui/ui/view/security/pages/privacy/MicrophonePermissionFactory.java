/*
 * Turns PrivacyPermissionItems.microphonePermission() into a Dagger Factory for the microphone
 * PermissionItem; get() passes its stored module to the static provide method, which makes the
 * call and does the null check.
 */
package com.peltara.appcoreui.ui.view.security.pages.privacy;

import com.peltara.permissions.model.PermissionItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MicrophonePermissionFactory implements Factory<PermissionItem> {
    private final PrivacyPermissionItems module;

    public MicrophonePermissionFactory(PrivacyPermissionItems privacyPermissionItems) {
        this.module = privacyPermissionItems;
    }

    public static MicrophonePermissionFactory create(PrivacyPermissionItems privacyPermissionItems) {
        return new MicrophonePermissionFactory(privacyPermissionItems);
    }

    public static PermissionItem provideMicrophonePermission(PrivacyPermissionItems privacyPermissionItems) {
        PermissionItem item = privacyPermissionItems.microphonePermission();
        // Fails with NullPointerException and this message when the module returns null.
        Preconditions.checkNotNull(item, "Cannot return null from a non-@Nullable @Provides method");
        return item;
    }

    @Override
    public PermissionItem get() {
        // Each call reaches the module afresh; no item is kept between calls.
        return provideMicrophonePermission(this.module);
    }
}
