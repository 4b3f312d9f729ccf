/*
 * Stateless factory shared through one static instance; each get() returns a new
 * ScanProgressRelay, so separate calls yield unconnected subjects.
 */
package com.peltara.plugin.ui.common.scan;

public final class ScanProgressRelayFactory implements dagger.internal.Factory<com.peltara.plugin.ui.common.scan.ScanProgressRelay> {

    private static final ScanProgressRelayFactory INSTANCE = new ScanProgressRelayFactory();

    public static ScanProgressRelayFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public com.peltara.plugin.ui.common.scan.ScanProgressRelay get() {
        return new com.peltara.plugin.ui.common.scan.ScanProgressRelay();
    }
}
