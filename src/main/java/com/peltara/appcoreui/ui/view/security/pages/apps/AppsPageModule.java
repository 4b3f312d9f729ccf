/*
 * Supplies the apps security page's dependencies: the view itself, a threat encyclopedia navigator
 * bound to a given Activity, two expandable file-permission carousel pages, and string resource
 * IDs for titles, buttons and links. The factories in this package call these methods; for
 * example, ContinueButtonTextFactory returns continueButtonRes().
 */
package com.peltara.appcoreui.ui.view.security.pages.apps;

import android.app.Activity;

import com.peltara.securityevents.ui.SecurityEventsView;
import com.peltara.plugin.ui.common.carousel.CarouselPage;
import com.peltara.plugin.ui.common.carousel.ExpandableCarouselPage;
import com.peltara.plugin.ui.threateducationui.encyclopedia.internal.ThreatEncyclopediaNavigator;
import com.peltara.plugin.ui.threateducationui.encyclopedia.internal.ThreatNavigator;
import com.peltara.appcoreui.resources.Drawables;
import com.peltara.resources.values.StringIds;

public class AppsPageModule {

    /**
     * Fixed when the module is built, so every provideView call and each carousel page share this
     * AppsPageView and its page context.
     */
    private final AppsPageView view;

    public AppsPageModule(AppsPageView view) {
        this.view = view;
    }

    ThreatNavigator provideEncyclopedia(Activity activity) {
        return new ThreatEncyclopediaNavigator(activity);
    }

    int protectedTitleRes() {
        return StringIds.security_apps_title_youre_protected_against;
    }

    int continueButtonRes() {
        return StringIds.security_apps_file_permission_continue;
    }

    int settingsButtonRes() {
        return StringIds.backup_go_to_settings_button;
    }

    SecurityEventsView provideView() {
        return view;
    }

    int appSecurityTextRes() {
        return StringIds.security_apps_text_app_security;
    }

    /**
     * Both carousel pages use the same title and icon and differ only in the description string.
     * Each call builds a new page.
     */
    CarouselPage provideFileCarouselPage() {
        return new ExpandableCarouselPage(view.getPageContext(),
                StringIds.security_apps_file_permission_title,
                StringIds.security_apps_file_permission_description,
                Drawables.ic_file_permission);
    }

    CarouselPage provideFileSettingsCarouselPage() {
        return new ExpandableCarouselPage(view.getPageContext(),
                StringIds.security_apps_file_permission_title,
                StringIds.security_apps_file_permission_settings_description,
                Drawables.ic_file_permission);
    }

    int filePermissionTitleRes() {
        return StringIds.security_apps_title_file_permission;
    }

    int seeFullListLinkRes() {
        return StringIds.security_apps_link_see_full_list;
    }

}
