package com.peltara.plugin.lmscommons.broadcasts;

import com.peltara.app.receiver.ReceiverSpec;

/**
 * A receiver specification contributed by a plugin to the broadcast relay.
 */
public interface BroadcastAction extends ReceiverSpec {
}
