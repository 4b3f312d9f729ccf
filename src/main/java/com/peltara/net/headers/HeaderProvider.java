package com.peltara.net.headers;

import k.j_2;

/**
 * Provides a means for components within the application to retrieve a header value.
 */
public interface HeaderProvider {

    /**
     * Retrieve header value.
     *
     * @return the header value
     */
    j_2<String> getHeaderValue();

}
