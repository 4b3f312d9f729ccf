/*
 * Lets code that resolves this component obtain a SyncModeProvider detector along with what
 * ApplicationProvider offers.
 */
package com.peltara.rootdetection;

import com.peltara.components.ApplicationProvider;

public interface RootDetectionComponent extends ApplicationProvider {

	SyncModeProvider getDetector();
}
