package com.peltara.l.restclient;

import com.peltara.app.core.injection.SourceProvider;
import com.peltara.restclient.RestException;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Stream of the request failures that call for a retry. {@link RestClientModule} binds it as the
 * {@link SourceProvider}.
 */
public class RetryPolicy implements SourceProvider {
    private final PublishSubject<RestException.CausedException> failures = PublishSubject.create();

    @Override
    public Observable<RestException.CausedException> getSource() {
        return failures.asObservable();
    }
}
