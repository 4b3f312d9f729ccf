/*
 * Builds the security settings menu pieces. buildVpnItem and buildSafeBrowsingItem each wrap a
 * toggle in a SettingsItem with a fixed title and summary. buildItemList gathers items into a
 * read-only list, and buildMenu wraps such a list in a titled SecuritySettingsSection. The output
 * type of each step is the input type of the next.
 */
package com.peltara.security.ui.menu;

import com.peltara.app.membership.GroupMembership;
import com.peltara.appcoreui.ui.view.security.safebrowsing.toggles.SafeBrowsingToggles;
import com.peltara.y0.e0.n.u.security.SecuritySettingsSection;
import com.peltara.y0.e0.n.u.security.SettingsItem;
import com.peltara.di.providers.MenuStrings;
import com.peltara.y0.e0.c.protection.ProtectionToggle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MenuItemsModule {
    List<SettingsItem> buildItemList(final SettingsItem anomaly,
                                     final SettingsItem safeBrowsing,
                                     final SettingsItem vpn,
                                     final GroupMembership masterSwitchState,
                                     final SettingsItem masterSwitch) {
        // Capacity 4 fits the three fixed items plus the optional master-switch item, so the list
        // never has to grow.
        List<SettingsItem> items = new ArrayList<>(4);
        items.add(anomaly);
        items.add(safeBrowsing);
        items.add(vpn);

        // isMember() is read once, when the list is built. A later membership change does not add
        // the item to, or remove it from, a list already returned.
        if (masterSwitchState.isMember()) {
            items.add(masterSwitch);
        }

        // Callers cannot add to or remove from the returned list.
        return Collections.unmodifiableList(items);
    }

    SecuritySettingsSection buildMenu(List<SettingsItem> items) {
        return SecuritySettingsSection.builder()
                .title(MenuStrings.menu_settings_network_security)
                .items(items)
                .build();
    }

    SettingsItem buildVpnItem(ProtectionToggle vpnToggle) {
        return SettingsItem.builder()
                .title(MenuStrings.menu_network_settings_vpn_title)
                .summary(MenuStrings.menu_network_settings_vpn_desc)
                .handle(vpnToggle)
                .build();
    }

    SettingsItem buildSafeBrowsingItem(SafeBrowsingToggles safeBrowsingItem) {
        return SettingsItem.builder()
                .title(MenuStrings.menu_settings_safe_browsing_title)
                .summary(MenuStrings.menu_settings_safe_browsing_desc)
                .handle(safeBrowsingItem)
                .build();
    }
}
