/*
 * Component exposing a ScanController alongside whatever ApplicationProvider provides.
 */
package com.peltara.scanner;

import com.peltara.components.ApplicationProvider;

public interface ScanComponent extends ApplicationProvider {
    ScanController getScanController();
}
