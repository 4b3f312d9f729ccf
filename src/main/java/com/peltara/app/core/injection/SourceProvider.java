package com.peltara.app.core.injection;

import com.peltara.restclient.RestException;

import k.f_2;

/**
 * Supplies the source wrapped in f_2, typed over RestException.CausedException.
 */
public interface SourceProvider {
    f_2<RestException.CausedException> getSource();
}
