/*
 * Contract with one method, refresh(), which takes and returns nothing.
 */
package com.peltara.screens.scan.presentation;

public interface ScanRefresher {
    void refresh();
}
