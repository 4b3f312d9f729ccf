/*
 * Decides how much of the always-on VPN explanation a SafeBrowsingInfoView shows, based on group
 * membership and the device's SDK level. The texts come from the SafeBrowsingInfoContent passed
 * in.
 */
package com.peltara.plugin.ui.safebrowsing.internal.info;

import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.membership.GroupMembership;

public class AlwaysOnVpnInfoPresenter {

    private final SafeBrowsingInfoView view;
    private final SafeBrowsingInfoContent content;
    private final SdkVersion deviceUtil;
    private final GroupMembership settings;

    AlwaysOnVpnInfoPresenter(SafeBrowsingInfoView view,
                             SafeBrowsingInfoContent content,
                             SdkVersion deviceUtil,
                             GroupMembership settings) {
        this.view = view;
        this.content = content;
        this.deviceUtil = deviceUtil;
        this.settings = settings;
    }

    /**
     * The description and recommendation are shown only when both checks pass; otherwise only the
     * title is shown. Because && short-circuits, a non-member never triggers the SDK check, and a
     * member on a pre-Q device still gets only the title.
     */
    void show() {
        if (settings.isMember() && deviceUtil.isQOrLater()) {
            view.showDescriptionAndRecommendation(content.getDescription(),
                                                  content.getRecommendation());
        } else {
            view.showTitle(content.getTitle());
        }
    }
}
