/*
 * Component type that adds no members of its own; everything it offers comes from
 * ApplicationProvider.
 */
package com.peltara.di;

import com.peltara.components.ApplicationProvider;

public interface SafeBrowsingComponent extends ApplicationProvider {}
