/*
 * Receives callbacks for one settings section: its title, each of its items, and boolean changes
 * per item.
 */
package com.peltara.y0.e0.n.u.security;

/**
 * Performs settings-related actions.
 */
public interface SecuritySettingsInteractor {

    void setTitle(int title);

    void onItemSelected(SettingsItem model);

    void onDefaultVisibleChanged(SettingsItem model, boolean value);

    void onSummaryChanged(SettingsItem model, boolean value);

    void onTitleChanged(SettingsItem model, boolean value);
}
