package com.peltara.platform.ui.settings.section;

/**
 * A section of a settings screen: it adds its entries to the screen it is given.
 *
 * @param <S> the screen type
 */
public interface SettingsSection<S> {

    void addToScreen(S screen);

    /** The section's size: the string id of its title, by which sections are ordered. */
    int size();
}
