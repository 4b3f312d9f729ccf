package com.peltara.policy;

import com.peltara.components.ApplicationProvider;

/**
 * Component that exposes the policy's VPN exclusions outside the injection graph.
 */
public interface PolicyManagerComponent extends ApplicationProvider {

    PolicyManager policyManager();
}
