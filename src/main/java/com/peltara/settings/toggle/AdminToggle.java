/*
 * Exposes the fallback flag of the stored probing settings as a settings toggle. Writes read the
 * current settings, change that one flag and save the whole object back, while reads map the
 * store's stream. Availability follows the feature gate's membership stream. The initial display
 * state follows the enabled flag, not the fallback flag.
 */
package com.peltara.settings.toggle;

import com.peltara.app.membership.GroupMembership;
import com.peltara.networksecurity.provider.ProbingSettings;
import com.peltara.networksecurity.provider.ProbingSettingsStore;

import rx.Observable;

/**
 * Toggle backed by the fallback flag of the probing settings.
 */
public class AdminToggle extends ToggleSetting {

    private final GroupMembership featureGate;
    private final ProbingSettingsStore store;

    AdminToggle(GroupMembership featureGate, ProbingSettingsStore store) {
        this.featureGate = featureGate;
        this.store = store;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Starting from the current settings keeps every other field as stored, so only the
        // fallback flag differs in what is saved.
        ProbingSettings.Builder builder = ProbingSettings.toBuilder(store.get());
        builder.setFallback(enabled);
        store.save(builder.build());
    }

    @Override
    public Observable<Boolean> observeDefault() {
        return store.observe().map(ProbingSettings::isEnabled);
    }

    @Override
    public Observable<Boolean> observeAvailable() {
        return featureGate.getMembership();
    }

    @Override
    public Observable<Boolean> observeEnabled() {
        return store.observe().map(ProbingSettings::isFallback);
    }

}
