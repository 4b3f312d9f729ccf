/*
 * Rx mapping function that ignores the incoming Boolean and returns its stored ReceiverSpec, which
 * lets launch turn a spec's true enabled state back into the spec itself.
 */
package com.peltara.commonclient.broadcasts.internal;

import com.peltara.app.receiver.ReceiverSpec;

import rx.functions.Func1;

public final class ReceiverStateMapper
    implements Func1<Boolean, ReceiverSpec> {

    private final ReceiverSpec delegate;

    public ReceiverStateMapper(ReceiverSpec delegate) {
        this.delegate = delegate;
    }

    @Override
    public ReceiverSpec call(Boolean aBoolean) {
        return delegate;
    }
}
