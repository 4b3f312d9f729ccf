/*
 * Holds the construction steps for the VPN premium setup flow. createSetupModel builds the
 * presenter from the bindings, and createSetupConfig builds the page model with that presenter as
 * its continue handler. createSetupLeaf joins the presenter's view with the config, and
 * createSetupList wraps the page in a list. Each step's output feeds the next, as the factories in
 * this package wire them.
 */
package com.peltara.dashboard.premium.setup;

import com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupLeaf;
import com.peltara.component.ComponentBindings;
import com.peltara.di.providers.DrawableIds;
import com.peltara.di.providers.MenuStrings;
import com.peltara.wifisecurity.setup.WifiSecuritySetupPresenter;
import com.peltara.premium.setup.model.PremiumSetupPage;
import com.peltara.premium.setup.model.PremiumSetupPageModel;

import java.util.ArrayList;
import java.util.List;

public class PremiumSetupModule {

    PremiumSetupPage createSetupLeaf(
            WifiSecuritySetupPresenter presenter,
            PremiumSetupPageModel config,
            ComponentBindings bindings) {
        // The leaf displays the presenter's own view, not a separately built one.
        return new PremiumSetupLeaf(presenter.getView(), config, bindings);
    }

    PremiumSetupPageModel createSetupConfig(
            WifiSecuritySetupPresenter presenter) {
        PremiumSetupPageModel.Builder builder = PremiumSetupPageModel.builder();
        builder.setTitleIconId(DrawableIds.nav_ic_ta_selected);
        builder.setTitleTextId(MenuStrings.wifisecurity_adv_setup);
        builder.setContinueButtonTextId(Integer.valueOf(MenuStrings.wifisecurity_adv_setup_vpn_button));
        // Continue taps are delivered to the presenter passed in here.
        builder.setContinueButtonClickHandle(presenter);
        builder.setTrackablePageName("VPN Premium Onboarding");
        builder.setTrackableButtonName("VPN");
        return builder.build();
    }

    WifiSecuritySetupPresenter createSetupModel(ComponentBindings bindings) {
        return new WifiSecuritySetupPresenter(bindings);
    }

    /**
     * Returns a new mutable list holding exactly one page, so the flow has a single step. More
     * pages would be added here.
     */
    List<PremiumSetupPage> createSetupList(PremiumSetupPage leaf) {
        List<PremiumSetupPage> config = new ArrayList<PremiumSetupPage>();
        config.add(leaf);
        return config;
    }

}
