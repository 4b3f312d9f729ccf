package com.peltara.breachreportuiview.activated.services;

/**
 * Module of VendorCategoriesActivity's injection graph; built with the screen it serves.
 */
public class VendorCategoriesModule {
    public VendorCategoriesModule(VendorCategoriesActivity target) {}
}
