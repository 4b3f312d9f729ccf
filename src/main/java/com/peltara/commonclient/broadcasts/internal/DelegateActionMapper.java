package com.peltara.commonclient.broadcasts.internal;

import com.peltara.app.receiver.ReceiverSpec;

import k.p.p;

public final class DelegateActionMapper
    implements p<String, ReceiverSpec> {

    private final ReceiverSpec delegate;

    public DelegateActionMapper(ReceiverSpec delegate) {
        this.delegate = delegate;
    }

    /**
     * Ignores the action string and always returns the delegate given at construction, so each
     * matched action becomes its delegate.
     */
    @Override
    public ReceiverSpec a(String s) {
        return delegate;
    }
}
