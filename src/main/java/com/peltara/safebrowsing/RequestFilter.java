/*
 * Says whether a given UrlEvent is accepted.
 */
package com.peltara.safebrowsing;

import com.peltara.net.UrlEvent;

public interface RequestFilter {
    boolean accepts(UrlEvent event);
}
