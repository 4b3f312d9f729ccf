/*
 * Declares the root section's component and a builder that narrows the shared section builder to
 * RootSectionComponent.
 */
package com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.root;

import com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.SectionComponent;

public interface RootSectionComponent
extends SectionComponent {
    public static interface Builder
    extends SectionComponent.Builder<RootSectionComponent> {
    }

}
