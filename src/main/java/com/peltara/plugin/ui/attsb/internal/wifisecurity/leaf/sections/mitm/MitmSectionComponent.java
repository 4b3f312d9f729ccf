package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.mitm;

import com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections.SectionView;

/**
 * Component of the man-in-the-middle monitoring section.
 */
public interface MitmSectionComponent extends SectionView {

    interface Builder extends SectionView.SectionBuilder<MitmSectionComponent> {
    }
}
