/*
 * Supplies the WiFi security leaf's bindings from the WiFiSecurityLeaf it wraps. Section setup
 * runs in stages: sectionRegistry turns a class-to-provider map into ComponentBindings, and the
 * two key methods look up the VPN and MITM section builders in it. The two section methods then
 * wrap each builder with its own leaf layout, and sections joins them into one list.
 * networkInfoAction separately yields an action that opens NetworkInfoActivity.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import android.app.Activity;
import android.content.Intent;

import com.peltara.appcoreui.ui.view.security.network.info.NetworkInfoActivity;
import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;
import com.peltara.core.ui.common.LayoutIds;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.Section;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionView;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.WiFiSecuritySection;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.mitm.MitmSectionComponent;
import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn.VpnSectionComponent;
import com.peltara.plugin.ui.network.trust.NetworkTrust.NetworkInfoAction;

import javax.inject.Provider;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class WiFiSecurityLeafModule {
    private final WiFiSecurityLeaf leaf;

    WiFiSecurityLeafModule(WiFiSecurityLeaf leaf) {
        this.leaf = leaf;
    }

    /**
     * Exposes the wrapped leaf under its LeafStatus type, so WiFiSecurityLeaf must implement
     * LeafStatus.
     */
    LeafStatus getLeaf() {
        return leaf;
    }

    /**
     * The anonymous action captures the activity and starts NetworkInfoActivity from it each time
     * action() runs.
     */
    NetworkInfoAction networkInfoAction(final Activity activity) {
        return new NetworkInfoAction() {
            @Override
            public void action() {
                Intent intent = new Intent(activity, NetworkInfoActivity.class);
                activity.startActivity(intent);
            }
        };
    }

    Section vpnSection(SectionView.SectionBuilder<?> sectionBuilder) {
        return new WiFiSecuritySection(sectionBuilder, LayoutIds.wifi_security_vpn_section_leaf);
    }

    Section mitmSection(SectionView.SectionBuilder<?> sectionBuilder) {
        return new WiFiSecuritySection(sectionBuilder, LayoutIds.wifi_security_mitm_section_leaf);
    }

    SectionView.SectionBuilder<?> vpnSectionKey(ComponentBindings registry) {
        return registry.getBuilder(VpnSectionComponent.Builder.class);
    }

    SectionView.SectionBuilder<?> mitmSectionKey(ComponentBindings registry) {
        return registry.getBuilder(MitmSectionComponent.Builder.class);
    }

    /**
     * Arrays.asList returns a fixed-size list with the VPN section first and the MITM section
     * second. add or remove on it throws UnsupportedOperationException.
     */
    List<Section> sections(Section vpnSection, Section mitmSection) {
        return Arrays.asList(vpnSection, mitmSection);
    }

    ComponentBindings sectionRegistry(Map<Class<?>, Provider<ComponentBuilder<?>>> map) {
        return ComponentBindings.create(map);
    }
}
