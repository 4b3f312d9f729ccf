package com.peltara.settings.toggle;

import rx.Observable;

/**
 * Base for a boolean toggle shown in settings.
 */
public abstract class ToggleSetting {

    /**
     * Override this method to set the initial state of the toggle button displayed.
     * Defaults to enabled.
     *
     * @return Observable of an initial setting for the toggle button displayed in view code.
     */
    public Observable<Boolean> observeDefault() {
        // The default is a constant true and ignores any stored state; subclasses whose initial
        // state depends on stored settings override this.
        return Observable.just(true);
    }

    /**
     * Writes the new state of the setting.
     *
     * @param enabled the new enabled state.
     */
    public abstract void setEnabled(boolean enabled);

    /**
     * @return Observable of whether the setting can be changed.
     */
    public abstract Observable<Boolean> observeAvailable();

    /**
     * @return Observable of whether the setting is enabled.
     */
    public abstract Observable<Boolean> observeEnabled();

}
