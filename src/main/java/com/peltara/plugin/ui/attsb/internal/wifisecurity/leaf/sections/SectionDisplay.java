package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf.sections;

/**
 * The views of one section, as its presenter fills them.
 */
public interface SectionDisplay {

    void setTitle(CharSequence title);

    void setDescription(CharSequence description);

    void setStatusColor(int colorId);

    void setIcon(int iconId);

    void showProgress(boolean inProgress);

    void showEnableButton(boolean show);

    void showExtraButton(boolean show);
}
