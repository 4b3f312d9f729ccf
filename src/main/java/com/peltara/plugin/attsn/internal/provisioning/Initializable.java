package com.peltara.plugin.attsn.internal.provisioning;

/**
 * A store with work to run once its state is restored, started from a scheduled task.
 */
public interface Initializable {
    void start();
}
