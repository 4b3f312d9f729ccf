package com.peltara.plugin.ui.common.notifications.toggle;

/**
 * The strings of the sticky status notification, as the app module supplies them.
 */
public interface NotificationToggleStrings extends NotificationStrings {
}
