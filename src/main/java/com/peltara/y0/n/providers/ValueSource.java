package com.peltara.y0.n.providers;

import com.peltara.app.membership.GroupMembership;

import java.util.Map;

import rx.Observable;

/**
 * A ValueSource exposes entries that map group names to their memberships.
 */
public interface ValueSource {
    /**
     * ProvidersModule contributes an empty set of these, so zero sources is a valid state.
     */
    Observable<Map<String, GroupMembership>> entries();
}
