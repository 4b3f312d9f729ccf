/*
 * Turns a SafeBrowsingWarningModule into a SafeBrowsingWarningComponent, alongside the
 * ApplicationProvider members.
 */
package com.peltara.plugin.ui.safebrowsing.internal.warning;

import com.peltara.components.ApplicationProvider;

public interface SafeBrowsingWarningSubcomponent extends ApplicationProvider
{
    SafeBrowsingWarningComponent createComponent(SafeBrowsingWarningModule module);
}
