/*
 * Scan control contract: start, listen, scan one package, stop.
 */
package com.peltara.scanner;

public interface ScanController {
    void startScan();
    void addListener(ScanListener listener);

    void scanPackage(String packageName);

    void stop();
}
