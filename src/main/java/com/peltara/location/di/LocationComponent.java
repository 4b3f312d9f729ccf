/*
 * Location component contract that adds nothing beyond ApplicationProvider.
 */
package com.peltara.location.di;

import com.peltara.components.ApplicationProvider;

public interface LocationComponent extends ApplicationProvider {}
