/*
 * Supplies AppSecurityController instances for Dagger. Each get() builds a new controller around
 * whatever GroupMembership the provider returns at that call, so the membership is fetched per
 * controller rather than once when the factory is created.
 */
package com.peltara.events3;

import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppSecurityControllerFactory implements Factory<AppSecurityController> {
    private final Provider<GroupMembership> groupMembershipProvider;

    public AppSecurityControllerFactory(Provider<GroupMembership> groupMembershipProvider) {
        this.groupMembershipProvider = groupMembershipProvider;
    }

    public static AppSecurityControllerFactory create(Provider<GroupMembership> groupMembershipProvider) {
        return new AppSecurityControllerFactory(groupMembershipProvider);
    }

    @Override
    public AppSecurityController get() {
        return new AppSecurityController(groupMembershipProvider.get());
    }
}
