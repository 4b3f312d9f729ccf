package com.peltara.threat.alert;

/**
 * Strings that will be used in the notification based on the singular/plural state of the group.
 */
public interface AlertStrings {
    int getTitleResId();

    int getActionResId();

    int getDescriptionResId();

    int getDetailResId();

    /**
     * Must name a plurals resource, because the presenter passes it to getQuantityString.
     */
    int getPluralResId();
}
