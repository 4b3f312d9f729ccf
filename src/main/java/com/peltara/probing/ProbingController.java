/*
 * Control surface for network probing: listener registration, on-demand probes tagged with a
 * trigger, route clearing, setup with a config source, callback and scheduler, and shutdown.
 */
package com.peltara.probing;

import com.peltara.bluffdale.enums.ProbingTrigger;
import com.peltara.networksecurity.network.NetworkListener;
import com.peltara.targeting.mode.MitmConfigSource;
import com.peltara.task.scheduler.TaskSchedulerContext;

public interface ProbingController {

    void addListener(NetworkListener listener);

    void removeListener(NetworkListener listener);

    void probeNow(ProbingTrigger trigger);

    void clearRoutes();

    void reportProbeResult(MitmConfigSource configSource, ProbeCallback callback, TaskSchedulerContext taskSchedulerContext);

    void shutdown();
}
