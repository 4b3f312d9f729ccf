package com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections;

import com.peltara.component.ComponentBuilder;

/**
 * Component of one system advisor section.
 */
public interface SectionComponent {

    Section section();

    interface Builder<C extends SectionComponent> extends ComponentBuilder<C> {

        Builder<C> content(SectionContent content);
    }
}
