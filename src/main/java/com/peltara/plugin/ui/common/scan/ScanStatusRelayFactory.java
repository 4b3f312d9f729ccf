/*
 * A single shared factory instance whose get() builds a new ScanStatusRelay each time, so relays
 * from separate calls share no subjects.
 */
package com.peltara.plugin.ui.common.scan;

public final class ScanStatusRelayFactory implements dagger.internal.Factory<com.peltara.plugin.ui.common.scan.ScanStatusRelay> {

    private static final ScanStatusRelayFactory INSTANCE = new ScanStatusRelayFactory();

    public static ScanStatusRelayFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public com.peltara.plugin.ui.common.scan.ScanStatusRelay get() {
        return new com.peltara.plugin.ui.common.scan.ScanStatusRelay();
    }
}
