/*
 * Exposes the enabled flag of the stored probing settings as a settings toggle, with availability
 * taken from the feature gate's membership stream. It does not override observeDefault, so the
 * base class's constant true is the initial display state.
 */
package com.peltara.settings.toggle;

import com.peltara.app.membership.GroupMembership;
import com.peltara.networksecurity.provider.ProbingSettings;
import com.peltara.networksecurity.provider.ProbingSettingsStore;

import rx.Observable;

/**
 * Toggle backed by the enabled flag of the probing settings.
 */
public class UserToggle extends com.peltara.settings.toggle.ToggleSetting {

    private final GroupMembership featureGate;
    private final ProbingSettingsStore store;

    UserToggle(GroupMembership featureGate, ProbingSettingsStore store) {
        this.featureGate = featureGate;
        this.store = store;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Read-modify-write: the current settings are copied into a builder so that only the
        // enabled flag changes when saved.
        ProbingSettings.Builder builder = ProbingSettings.toBuilder(store.get());
        builder.setEnabled(enabled);
        store.save(builder.build());
    }

    @Override
    public Observable<Boolean> observeAvailable() {
        return featureGate.getMembership();
    }

    @Override
    public Observable<Boolean> observeEnabled() {
        return store.observe().map(ProbingSettings::isEnabled);
    }

}
