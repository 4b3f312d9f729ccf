/*
 * Module methods behind the advisor page bindings: createPage builds the subcomponent from the
 * given builder and wraps it in a SystemAdvisorPageView, and createPageView hands back the given
 * SystemAdvisorPages unchanged as a PagesProvider.
 */
package com.peltara.systemadvisor.page;

import com.peltara.plugin.ui.attsb.internal.systemadvisor.page.SystemAdvisorPageSubcomponent;
import com.peltara.plugin.ui.attsb.internal.systemadvisor.page.SystemAdvisorPageView;
import com.peltara.plugin.ui.common.pager.Page;
import com.peltara.threatinfo.ui.PagesProvider;

public class SystemAdvisorPageModule {

    public Page createPage(SystemAdvisorPageSubcomponent.Builder builder) {
        return new SystemAdvisorPageView(builder.build());
    }

    PagesProvider createPageView(SystemAdvisorPages systemAdvisorPages) {
        return systemAdvisorPages;
    }

}
