/*
 * Callback with one hook for scan start and one for scan stop.
 */
package com.peltara.plugin.ui.common.scan;

public interface ScanListener {

    void onStart();

    void onStop();

}
