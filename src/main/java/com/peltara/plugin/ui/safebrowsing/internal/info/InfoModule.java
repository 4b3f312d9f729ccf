package com.peltara.plugin.ui.safebrowsing.internal.info;

/**
 * Module of the always-on VPN information screen: its view and its content.
 */
public class InfoModule extends SafeBrowsingInfoFactory {

    public InfoModule(SafeBrowsingInfoView view) {
        super(view);
    }
}
