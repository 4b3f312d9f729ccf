package com.peltara.newsroom.paper;

import java.net.URI;
import java.util.Map;

/**
 * A consumer of the data published under some schemes.
 */
public interface SchemeListener<T> {

    String[] getSchemes();

    void onData(Map<URI, T> data);
}
