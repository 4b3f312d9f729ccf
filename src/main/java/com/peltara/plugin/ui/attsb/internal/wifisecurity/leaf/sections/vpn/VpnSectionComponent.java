package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.vpn;

import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionView;

/**
 * Component of the VPN section.
 */
public interface VpnSectionComponent extends SectionView {

    interface Builder extends SectionView.SectionBuilder<VpnSectionComponent> {
    }
}
