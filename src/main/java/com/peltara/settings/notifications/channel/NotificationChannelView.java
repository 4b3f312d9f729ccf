/*
 * Declares the calls for the switch row: its checked, enabled and expanded states.
 */
package com.peltara.settings.notifications.channel;

public interface NotificationChannelView {
    void setChecked(boolean b);
    void setSwitchEnabled(boolean b);
    void setExpanded(boolean enabled);
}
