/*
 * Builds the two expandable carousel pages for the root explanation screen. Each page pairs a
 * RootStrings title and description id with a drawable id, and both pages use the same drawable. A
 * new list and new pages are made on every call.
 */
package com.peltara.plugin.ui.root.internal.page;

import android.app.Activity;

import com.peltara.resources.drawable.DrawableIds;
import com.peltara.resources.drawable.RootStrings;
import com.peltara.plugin.ui.common.carousel.CarouselPage;
import com.peltara.plugin.ui.common.carousel.ExpandableCarouselPage;

import java.util.Arrays;
import java.util.List;

public class RootCarouselFactory {

    List<CarouselPage> createPages(Activity context)
    {
        // Arrays.asList gives a fixed-size list, so entries can be replaced but add or remove
        // throws UnsupportedOperationException.
        return Arrays.asList(new ExpandableCarouselPage(context, RootStrings.security_root_carousel_root_access_title,
                                                        RootStrings.security_root_carousel_root_access_description,
                                                        DrawableIds.mal_ic_root_enabler),
                             new ExpandableCarouselPage(context,
                                                        RootStrings.security_root_carousel_rooting_risk_title,
                                                        RootStrings.security_root_carousel_rooting_risk_description,
                                                        DrawableIds.mal_ic_root_enabler));
    }
}
