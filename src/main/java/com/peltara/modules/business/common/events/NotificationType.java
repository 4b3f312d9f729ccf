package com.peltara.modules.business.common.events;

/**
 * Defines the different notification types.
 */
public enum NotificationType
{
    /**
     * Declaration order fixes ordinal() and compareTo, so reordering the constants changes both.
     */
    BASIC,
    APP_UPDATE,
    STATE_UPDATE
}
