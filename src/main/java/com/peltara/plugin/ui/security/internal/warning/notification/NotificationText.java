package com.peltara.plugin.ui.security.internal.warning.notification;

/**
 * String resources of the security warning notification: for one threat, for several threats,
 * and the action texts (update, uninstall).
 */
public interface NotificationText {
    int getTitle();

    int getText();

    int getDescription();

    int getDetectedTitle();

    int getMultiTitle();

    int getMultiText();

    int getMultiThreatsTitle();

    int getUpdateText();

    int getUninstallText();
}
