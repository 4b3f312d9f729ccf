/*
 * Calls the threat actions presenter uses to fill one threat's details page and to install its
 * click actions.
 */
package com.peltara.threat.details.ui;

import android.graphics.drawable.Drawable;

import rx.functions.Action0;

public interface ThreatActionsView {

    void setAppIcon(Drawable drawable);

    void setPackageName(String text);

    void setSubtitle(String text);

    void setDetailsAction(Action0 action);

    void setUninstallAction(Action0 action);

    void setIgnoreAction(Action0 action);

    void setThreatActive(boolean active);

    /**
     * Takes an int resource from ThreatResources, not text.
     */
    void setStatusLabel(int label);

    /**
     * Receives the severity value from ThreatStringResolver.
     */
    void setLabelResource(int label);

    void setTitle(String title);

    void setHasExtra(boolean hasExtra);

    void setExtraText(String text);

    void setHasPrevious(boolean previous);

    void setIgnoreHidden(boolean hidden);
}
