/*
 * Rx mapping function that ignores the incoming action string and returns the ReceiverSpec it was
 * built with, which lets the manager turn each matched permission into the spec that owns it.
 */
package com.peltara.commonclient.broadcasts.internal;

import com.peltara.app.receiver.ReceiverSpec;

import rx.functions.Func1;

public final class DelegateActionMapper
    implements Func1<String, ReceiverSpec> {

    private final ReceiverSpec delegate;

    public DelegateActionMapper(ReceiverSpec delegate) {
        this.delegate = delegate;
    }

    @Override
    public ReceiverSpec call(String s) {
        return delegate;
    }
}
