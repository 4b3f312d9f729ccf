/*
 * Dagger factory for the ordered list of settings items. get() resolves both items and the
 * membership object, then the module's buildItemList decides which items enter the list. The two
 * item providers are positional: whichever is wired as first becomes buildItemList's main item,
 * and the second becomes its security item.
 */
package com.peltara.y0.e0.c.settings;

import com.peltara.settings.notifications.SettingsItem;
import com.peltara.app.membership.GroupMembership;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class SettingsItemListFactory implements Factory<List<SettingsItem>> {
    private final SettingsItemModule module;

    private final Provider<SettingsItem> firstItemProvider;

    private final Provider<SettingsItem> secondItemProvider;

    private final Provider<GroupMembership> groupMembershipProvider;

    public SettingsItemListFactory(SettingsItemModule module,
            Provider<SettingsItem> firstItemProvider, Provider<SettingsItem> secondItemProvider,
            Provider<GroupMembership> groupMembershipProvider) {
        this.module = module;
        this.firstItemProvider = firstItemProvider;
        this.secondItemProvider = secondItemProvider;
        this.groupMembershipProvider = groupMembershipProvider;
    }

    @Override
    public List<SettingsItem> get() {
        // All three providers are resolved before the list is built, so the second item is created
        // even when membership then leaves it out of the list.
        return provideItemList(module, firstItemProvider.get(), secondItemProvider.get(),
                groupMembershipProvider.get());
    }

    public static SettingsItemListFactory create(SettingsItemModule module,
            Provider<SettingsItem> firstItemProvider, Provider<SettingsItem> secondItemProvider,
            Provider<GroupMembership> groupMembershipProvider) {
        return new SettingsItemListFactory(module, firstItemProvider, secondItemProvider, groupMembershipProvider);
    }

    /**
     * Example: with membership true the list is [secondItem, firstItem], and with false it is
     * [firstItem]. A null list from the module throws NullPointerException.
     */
    public static List<SettingsItem> provideItemList(SettingsItemModule instance,
            SettingsItem firstItem, SettingsItem secondItem, GroupMembership vpnConfig) {
        return Preconditions.checkNotNull(instance.buildItemList(firstItem, secondItem, vpnConfig),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
