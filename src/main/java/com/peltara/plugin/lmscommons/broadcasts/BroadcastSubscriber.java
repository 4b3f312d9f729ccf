package com.peltara.plugin.lmscommons.broadcasts;

import com.peltara.app.receiver.ComponentGate;

/**
 * A receiver gate contributed by a plugin to the broadcast relay.
 */
public interface BroadcastSubscriber extends ComponentGate {
}
