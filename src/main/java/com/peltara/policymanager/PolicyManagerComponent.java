/*
 * Exposes the PolicyManagerFeatureManager alongside whatever its parent ApplicationProvider
 * interface declares.
 */
package com.peltara.policymanager;

import com.peltara.components.ApplicationProvider;
import com.peltara.policymanagerfeature.internal.PolicyManagerFeatureManager;

public interface PolicyManagerComponent extends ApplicationProvider {
    public PolicyManagerFeatureManager policyManagerFeatureManager();
}
