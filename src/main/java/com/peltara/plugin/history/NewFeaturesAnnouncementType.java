package com.peltara.plugin.history;

/**
 * The announcement a history subcomponent is created for.
 */
public interface NewFeaturesAnnouncementType {
}
