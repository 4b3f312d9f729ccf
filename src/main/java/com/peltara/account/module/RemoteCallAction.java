/*
 * Wraps closing the REST client in a lazy Observable that emits true once the close call has
 * returned.
 */
package com.peltara.account.module;

import com.peltara.restclient.RestClient;

import java.util.concurrent.Callable;

public class RemoteCallAction {
    private final RestClient restClient;

    public RemoteCallAction(RestClient restClient) {
        this.restClient = restClient;
    }

    public rx.Observable<Boolean> execute() {
        // fromCallable runs call once per subscription. If close throws, subscribers get an error
        // instead of true.
        return rx.Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                restClient.close();
                return true;
            }
        });
    }
}
