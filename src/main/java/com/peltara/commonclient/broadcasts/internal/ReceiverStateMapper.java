package com.peltara.commonclient.broadcasts.internal;

import com.peltara.app.receiver.ReceiverSpec;

import k.p.p;

public final class ReceiverStateMapper
    implements p<Boolean, ReceiverSpec> {

    private final ReceiverSpec delegate;

    public ReceiverStateMapper(ReceiverSpec delegate) {
        this.delegate = delegate;
    }

    /**
     * Ignores the Boolean and always returns the delegate given at construction, so a state value
     * becomes the delegate it came from.
     */
    @Override
    public ReceiverSpec a(Boolean aBoolean) {
        return delegate;
    }
}
