/*
 * Holds the parent ViewGroup and the activity's PiiCategoriesActivityComponent, both fixed at
 * construction, for use as a ThreatSourceResolver; it declares no methods of its own.
 */
package com.peltara.identityprotectionuiview.monitoring.pii.edit;

import android.view.ViewGroup;

import com.peltara.detection.threat.source.model.ThreatSourceResolver;

public final class PiiCategoriesViewHolderFactory implements ThreatSourceResolver {
    private final ViewGroup parent;
    private final PiiCategoriesActivity.PiiCategoriesActivityComponent component;

    public PiiCategoriesViewHolderFactory(PiiCategoriesActivity.PiiCategoriesActivityComponent component, ViewGroup parent) {
        this.component = component;
        this.parent = parent;
    }
}
