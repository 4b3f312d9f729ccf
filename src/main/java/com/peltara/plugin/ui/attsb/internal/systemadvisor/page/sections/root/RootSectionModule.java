package com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.root;

import com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.Section;

/**
 * Binds the root section presenter as the section.
 */
public class RootSectionModule {

    Section bind(RootSectionPresenter presenter) {
        return presenter;
    }
}
