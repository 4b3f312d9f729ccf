/*
 * Application-level component contract that creates a HistorySubcomponent for a given
 * NewFeaturesAnnouncementType.
 */
package com.peltara.plugin.history;

import com.peltara.components.ApplicationProvider;

public interface HistoryComponent extends ApplicationProvider {
    HistorySubcomponent createSubcomponent(NewFeaturesAnnouncementType announcement);
}
