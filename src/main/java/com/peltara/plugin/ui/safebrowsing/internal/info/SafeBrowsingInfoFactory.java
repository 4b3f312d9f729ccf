/*
 * Holds the view given at construction and builds the localized title, description and
 * recommendation bundle for the always-on VPN explanation.
 */
package com.peltara.plugin.ui.safebrowsing.internal.info;

import android.content.Context;

import com.peltara.features.ui.safebrowsing.res.SafeBrowsingStrings;

public class SafeBrowsingInfoFactory {

    private final SafeBrowsingInfoView view;

    SafeBrowsingInfoFactory(SafeBrowsingInfoView view) {this.view = view;}

    SafeBrowsingInfoView getView() {return view;}

    SafeBrowsingInfoContent createInfo(Context context, int recommendationStringId) {
        SafeBrowsingInfoContent.Builder content = SafeBrowsingInfoContent.builder();
        content.setTitle(context.getString(SafeBrowsingStrings.sb_education_always_on_vpn_text));
        // The description repeats the title text, then a blank line, then the private DNS text, so
        // the long form opens with the same sentence the short form shows alone. The
        // recommendation uses the id the caller passes in, and an unknown id makes getString throw
        // Resources.NotFoundException.
        content.setDescription(context.getString(SafeBrowsingStrings.sb_education_always_on_vpn_text)
                               + "\n\n"
                               + context.getString(SafeBrowsingStrings.sb_education_private_dns));
        content.setRecommendation(context.getString(recommendationStringId));
        return content.build();
    }

}
