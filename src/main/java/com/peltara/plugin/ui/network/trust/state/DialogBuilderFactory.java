package com.peltara.plugin.ui.network.trust.state;

/**
 * Content of the network attack warnings (notification and dialog).
 */
public final class DialogBuilderFactory {

    private DialogBuilderFactory() {
    }

    /**
     * The resources a network attack warning is built from.
     */
    public interface Builder {
        /** Color resource of the threat category. */
        int getCategory();

        int getIconResId();

        int getDescriptionResId();

        int getVpnWarningTitleResId();

        int getWifiWarningTitleResId();

        /** String resource with one argument, when the network was detected, relative to now. */
        int getWifiDetectedAtResId();
    }
}
