/*
 * Declares the calls that create three presenter subcomponents, each built from a module object
 * the caller passes in. It also extends ApplicationProvider, so an implementation must meet that
 * contract too.
 */
package com.peltara.safebrowsing.ui;

import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.ui.safebrowsing.internal.info.InfoModule;
import com.peltara.plugin.ui.safebrowsing.internal.info.InfoSubcomponent;
import com.peltara.plugin.ui.safebrowsing.internal.issuehistory.IssueHistoryModule;
import com.peltara.plugin.ui.safebrowsing.internal.issuehistory.IssueHistorySubcomponent;
import com.peltara.plugin.ui.safebrowsing.internal.vpnenabled.VpnEnabledModule;
import com.peltara.plugin.ui.safebrowsing.internal.vpnenabled.VpnEnabledSubcomponent;

public interface SafeBrowsingPresenterFactory extends ApplicationProvider {
    /**
     * Each call takes its own module instance, so the caller sets up module state separately for
     * every subcomponent it creates.
     */
    InfoSubcomponent createInfoPresenter(InfoModule infoModule);
    IssueHistorySubcomponent createIssueHistoryPresenter(IssueHistoryModule issueHistoryModule);
    VpnEnabledSubcomponent createVpnPresenter(VpnEnabledModule vpnModule);
}
