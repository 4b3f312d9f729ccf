package com.peltara.plugin.ui.common.presentation;

import com.peltara.restclient.RestClient;
import com.peltara.restclient.discovery.DiscoveryEndpoint;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Action1;

import java.util.concurrent.Callable;

public class ServiceUrlResolver {

    private final Logger log = LoggerFactory.getLogger(ServiceUrlResolver.class);

    private final RestClient restClient;

    public ServiceUrlResolver(RestClient restClient) {
        this.restClient = restClient;
    }

    /**
     * Returns the URL using given service name. Defaults to given URL on error.
     */
    public Observable<String> resolveUrl(String serviceName, String defaultUrl) {
        // Errors from openStream are logged with the service name, and defaultUrl is used instead.
        return Observable.fromCallable((Callable<DiscoveryEndpoint>) () -> restClient.openStream(serviceName)).doOnError((Action1<Throwable>) throwable -> {
            log.error("Error getting URL for service name: " + serviceName, throwable);
        }).map(DiscoveryEndpoint::getUrl).onErrorResumeNext(Observable.just(defaultUrl));
    }
}
