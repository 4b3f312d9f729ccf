/*
 * refresh joins the deduplicated scan setting stream with the membership stream and calls the
 * listener once per combined emission.
 */
package com.peltara.plugin.security.internal;

import com.peltara.app.membership.GroupMembership;
import com.peltara.plugin.security.internal.settings.ScanSettingsListener;

import rx.Observable;

/**
 * Enables or disables scanning depending on the scan setting and the group membership.
 */
public class ScanSettingsController {

    private final GroupMembership membership;

    private final ScanSettingsListener listener;

    private final Observable<Boolean> scanEnabled;

    public ScanSettingsController(GroupMembership membership, ScanSettingsListener listener, Observable<Boolean> scanEnabled) {
        this.membership = membership;
        this.listener = listener;
        this.scanEnabled = scanEnabled;
    }

    /**
     * combineLatest emits nothing until both streams have emitted once; after that, any change
     * recomputes the AND. For example, scan true with membership false calls onDisabled, and a
     * later membership true calls onEnabled. Each call adds another subscription, which is never
     * kept or cancelled.
     */
    public void refresh() {
        Observable.combineLatest(scanEnabled.distinctUntilChanged(), membership.getMembership(), (enableAuto, isMember) -> enableAuto && isMember)
                .subscribe(result -> {
                    if (result) {
                        listener.onEnabled();
                    } else {
                        listener.onDisabled();
                    }
                });
    }
}
