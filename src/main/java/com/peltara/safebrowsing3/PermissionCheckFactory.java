/*
 * Dagger factory for a BooleanProvider that delegates to VpnModule.providePermissionCheck, using a
 * GroupMembership resolved from its provider on every get() call.
 */
package com.peltara.safebrowsing3;

import static dagger.internal.Preconditions.checkNotNull;

import com.peltara.app.membership.GroupMembership;
import com.peltara.safebrowsing.BooleanProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionCheckFactory implements Factory<BooleanProvider>{
    private final VpnModule module;

    private final Provider<GroupMembership> settingsProvider;

    public PermissionCheckFactory(VpnModule module, Provider<GroupMembership> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    public static PermissionCheckFactory create(VpnModule module, Provider<GroupMembership> settingsProvider) {
        return new PermissionCheckFactory(module, settingsProvider);
    }

    /**
     * Static path that needs no factory instance; checkNotNull throws a NullPointerException with
     * the given message if the module method returns null.
     */
    public static BooleanProvider providePermissionCheck(VpnModule module, GroupMembership membership) {
        return checkNotNull(module.providePermissionCheck(membership), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BooleanProvider get() {
        // A new BooleanProvider wraps whatever membership the provider hands out on this call.
        return providePermissionCheck(module, settingsProvider.get());
    }
}
