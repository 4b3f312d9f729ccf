package com.peltara.identityprotectionuiview.monitoring.pii.edit.di;

import com.peltara.identityprotectionuiview.monitoring.pii.edit.PiiCategoriesActivity;

/**
 * Module of PiiCategoriesActivity's injection graph; built with the screen it serves.
 */
public class PiiCategoriesModule {
    public PiiCategoriesModule(PiiCategoriesActivity target) {}
}
