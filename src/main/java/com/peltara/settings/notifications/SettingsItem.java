/*
 * Declares a settings item with a size and a step that binds it to a holder of type T.
 */
package com.peltara.settings.notifications;

public interface SettingsItem<T> {
    int size();
    void bind(T holder);
}
