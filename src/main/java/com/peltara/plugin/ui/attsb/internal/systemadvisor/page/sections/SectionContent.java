package com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections;

/**
 * Where a section shows its state.
 */
public interface SectionContent {

    void show(StatusSection section);
}
