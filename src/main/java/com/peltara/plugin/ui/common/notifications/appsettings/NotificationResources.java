/*
 * Resource ids for the on and off summary messages and status colours.
 */
package com.peltara.plugin.ui.common.notifications.appsettings;

public interface NotificationResources
{
    int getOffMessageRes();

    int getOnMessageRes();

    int getOnStatusRes();

    int getOffStatusRes();
}
