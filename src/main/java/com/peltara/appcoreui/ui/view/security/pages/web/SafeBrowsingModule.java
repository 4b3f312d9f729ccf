/*
 * Holds the safe-browsing page view and supplies what that page shows: the view itself as its
 * SafeBrowsingPageScreen, two lists of expandable carousel pages, and four titles read from string
 * resources. Each method that needs text or pages takes the Activity as the context for loading
 * them, and nothing is cached, so every call loads resources again. SafeBrowsingPresenterFactory
 * reads getView() from this module, and SafeBrowsingComponent.Builder receives the module through
 * setModule.
 */
package com.peltara.appcoreui.ui.view.security.pages.web;

import android.app.Activity;

import com.peltara.appcoreui.resources.Drawables;
import com.peltara.common.resources.Strings;
import com.peltara.plugin.ui.common.carousel.CarouselPage;
import com.peltara.plugin.ui.common.carousel.ExpandableCarouselPage;
import com.peltara.uiplugin.security.web.safebrowsing.page.mvp.SafeBrowsingPageScreen;

import java.util.Arrays;
import java.util.List;

/**
 * Module class for Safe Browsing's Page View
 */
public class SafeBrowsingModule {

        /**
         * The page this module serves; getView() hands it out unchanged.
         */
        private final SafeBrowsingPageView view;

        /**
         * Stores the view as given; a null view is accepted here and rejected only when
         * SafeBrowsingPresenterFactory reads it.
         */
        public SafeBrowsingModule(SafeBrowsingPageView view) {
            this.view = view;
        }

        /**
         * Returns the view typed as SafeBrowsingPageScreen, which compiles only because
         * SafeBrowsingPageView is a SafeBrowsingPageScreen.
         */
        SafeBrowsingPageScreen getView() {
            return view;
        }

        /**
         * Returns five pages in display order: two privacy-guard pages (encrypted DNS, then
         * tracking and cybercrime) followed by the same three pages getEducationCarouselPages
         * builds. Arrays.asList gives a fixed-size list, so add or remove throws
         * UnsupportedOperationException, and new page objects are created on every call.
         */
        List<CarouselPage> getCarouselPages(Activity activity) {
            return Arrays.asList(
                    new ExpandableCarouselPage(activity,
                                               Strings.privacy_guard_education_encrypt_dns_title,
                                               Strings.privacy_guard_education_encrypt_dns_desc,
                                               Drawables.ic_privacy_guard_encrypt),
                    new ExpandableCarouselPage(activity,
                                               Strings.privacy_guard_education_tracking_cybercrime_title,
                                               Strings.privacy_guard_education_tracking_cybercrime_desc,
                                               Drawables.ic_privacy_guard_block),
                    new ExpandableCarouselPage(activity,
                                               Strings.security_web_education_personal_title,
                                               Strings.security_web_education_personal_desc,
                                               Drawables.sf_ic_personal_info),
                    new ExpandableCarouselPage(activity,
                                               Strings.security_web_education_payment_title,
                                               Strings.security_web_education_payment_desc,
                                               Drawables.sf_ic_payment_info),
                    new ExpandableCarouselPage(activity,
                                               Strings.security_web_education_downloading_title,
                                               Strings.security_web_education_downloading_desc,
                                               Drawables.sf_ic_download_malware)
            );
        }

        /**
         * getString resolves against the activity's current configuration, so this and the other
         * three titles follow that activity's locale.
         */
        String getPrivacyGuardEducationTitle(Activity activity) {
            return activity.getString(Strings.privacy_guard_education_title);
        }

        String getSecurityWebPrivacyGuardTitle(Activity activity) {
            return activity.getString(Strings.security_web_privacy_guard);
        }

        String getSecurityWebEducationTitle(Activity activity) {
            return activity.getString(Strings.security_web_education_title);
        }

        String getSafeBrowsingTitle(Activity activity) {
            return activity.getString(Strings.security_web_safe_browsing);
        }

        /**
         * Builds the same three pages, in the same order, as the tail of getCarouselPages;
         * changing one page's strings or icon means editing both methods.
         */
        List<CarouselPage> getEducationCarouselPages(Activity activity) {
            return Arrays.asList(
                    new ExpandableCarouselPage(activity,
                                               Strings.security_web_education_personal_title,
                                               Strings.security_web_education_personal_desc,
                                               Drawables.sf_ic_personal_info),
                    new ExpandableCarouselPage(activity,
                                               Strings.security_web_education_payment_title,
                                               Strings.security_web_education_payment_desc,
                                               Drawables.sf_ic_payment_info),
                    new ExpandableCarouselPage(activity,
                                               Strings.security_web_education_downloading_title,
                                               Strings.security_web_education_downloading_desc,
                                               Drawables.sf_ic_download_malware)
            );
        }
    }
