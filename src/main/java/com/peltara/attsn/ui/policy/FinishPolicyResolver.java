package com.peltara.attsn.ui.policy;

import com.peltara.plugin.ui.attcommon.internal.authentication.AuthenticationFlow;

/**
 * Maps every AuthenticationFlow.State to exactly one FinishPolicy.
 */
public interface FinishPolicyResolver {
    FinishPolicy resolve(AuthenticationFlow.State state);
}
