package com.peltara.plugin.ui.attsb.internal.systemadvisor.page;

/**
 * Injects the system advisor page.
 */
public interface SystemAdvisorPageSubcomponent {

    void inject(SystemAdvisorPageView view);

    interface Builder {
        SystemAdvisorPageSubcomponent build();
    }
}
