/*
 * Passive screen the presenter drives: it toggles the one-, two- or many-threat layouts and sets a
 * header. It fills first and second threat rows with icon, title, detail and action text, sets
 * primary button tint and actions, and closes.
 */
package com.peltara.threat.warning.ui;

import android.graphics.drawable.Drawable;

import rx.functions.Action0;

public interface ThreatWarningView {
    void setSingleThreatVisible(boolean visible);

    void setFirstThreatIcon(Drawable drawable);

    void setHeaderText(String text);

    void setPrimaryAction(Action0 action);

    void setSecondThreatIcon(Drawable drawable);

    void setFirstThreatActionText(String text);

    void setMoreInfoAction(Action0 action);

    void finish();

    void setPrimaryButtonTint(int tint);

    void setFirstThreatActionVisible(boolean visible);

    void setSecondThreatActionText(String text);

    /**
     * Receives the list size minus one, the threats not shown in the first row.
     */
    void setRemainingThreatCount(int count);

    void setManyThreatsVisible(boolean visible);

    void setSecondThreatActionVisible(boolean visible);

    void setFirstThreatDetail(String detail);

    void setFirstThreatTitle(String title);

    void setTwoThreatsVisible(boolean visible);

    void setSecondThreatTitle(String title);

    void setSecondThreatDetail(String detail);
}
