package com.peltara.scan;

/**
 * The scan part of the application graph (AppComponent extends it): the scan controller that
 * root detection looks up ({@link com.peltara.scanner.ScanComponent}) and the scan scheduler and
 * protection config that the security plugin and removal tasks look up
 * ({@link com.peltara.events3.ScanComponent}). Components.getComponent checks the application
 * component's runtime type, so the graph has to carry both.
 */
public interface ScanComponent extends com.peltara.scanner.ScanComponent,
        com.peltara.events3.ScanComponent {
}
