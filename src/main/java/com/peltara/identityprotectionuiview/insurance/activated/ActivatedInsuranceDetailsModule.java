package com.peltara.identityprotectionuiview.insurance.activated;

/**
 * Module of ActivatedInsuranceDetailsActivity's injection graph; built with the screen it serves.
 */
public class ActivatedInsuranceDetailsModule {
    public ActivatedInsuranceDetailsModule(ActivatedInsuranceDetailsActivity target) {}
}
