package com.peltara.attsn.ui.policy;

import com.peltara.plugin.ui.attcommon.internal.authentication.VoltePolicy;

/**
 * Maps every VoltePolicy.AuthType to exactly one FinishPolicy.
 */
public interface FinishPolicyResolver {
    FinishPolicy resolve(VoltePolicy.AuthType state);
}
