package com.peltara.net.headers;

import rx.Single;

/**
 * Provides a means for components within the application to retrieve a header value.
 */
public interface HeaderProvider {

    /**
     * Retrieve header value.
     *
     * @return the header value
     */
    Single<String> getHeaderValue();

}
