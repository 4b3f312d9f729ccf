package com.peltara.plugin.account.internal.entitlement;

/**
 * The product SKUs of the plans this build knows: the basic (free) plan and the premium plan.
 */
public interface EntitlementSkus {

    String getBasicSku();

    String getPremiumSku();
}
