package com.peltara.y0.n.providers;

import com.peltara.app.membership.GroupMembership;

/**
 * Looks up the membership for a group by its name.
 */
public interface ValueLookup {
    /**
     * ProvidersModule binds RolloutManager to this interface.
     */
    GroupMembership get(String group);
}
