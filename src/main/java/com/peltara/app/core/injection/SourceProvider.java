package com.peltara.app.core.injection;

import com.peltara.restclient.RestException;

import rx.Observable;

/**
 * Supplies the source wrapped in Observable, typed over RestException.CausedException.
 */
public interface SourceProvider {
    Observable<RestException.CausedException> getSource();
}
