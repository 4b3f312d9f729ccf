package com.peltara.telemetry.dispatch;

import com.peltara.metron.TypedMessageHasher;
import com.squareup.wire.Message;

/**
 * The default Wire message sizer component. There may exist more specific message types that
 * have certain optimizations/requirements around their serialization/storage footprints.
 */
public class DefaultMessageSizer extends TypedMessageHasher<Message> {

    @Override
    public Class<? extends Message> getMessageClass() {
        return Message.class;
    }

    @Override
    public boolean supports(Class<? extends Message> messageClass) {
        // Always true, so this sizer can serve as the catch-all in SizerResolver.
        return true;
    }

    @Override
    public int hashTyped(Message message) {
        return this.hashBytes(message);
    }
}
