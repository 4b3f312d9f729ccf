package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn;

import android.app.Activity;

import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionDisplay;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.WiFiSecurityActivityState;

/**
 * Bindings of the VPN section: its presenter is the section, the state carries its views.
 */
public class VpnSectionModule {

    Section provideSection(VpnSection section) {
        return section;
    }

    SectionDisplay provideDisplay(WiFiSecurityActivityState state) {
        return state.getDisplay();
    }

    VpnStateMapper provideStateMapper(Activity activity) {
        return new VpnStateMapper(activity);
    }
}
