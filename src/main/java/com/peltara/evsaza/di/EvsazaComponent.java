package com.peltara.evsaza.di;

import com.peltara.components.ApplicationProvider;

/**
 * Main dependency injection interface for evsaza functionality.
 */
public interface EvsazaComponent extends ApplicationProvider {}
