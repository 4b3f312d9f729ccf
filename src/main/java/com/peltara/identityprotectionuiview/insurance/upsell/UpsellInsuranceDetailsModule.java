package com.peltara.identityprotectionuiview.insurance.upsell;

/**
 * Module of UpsellInsuranceDetailsActivity's injection graph; built with the screen it serves.
 */
public class UpsellInsuranceDetailsModule {
    public UpsellInsuranceDetailsModule(UpsellInsuranceDetailsActivity target) {}
}
