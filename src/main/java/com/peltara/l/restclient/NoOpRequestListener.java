/*
 * Resettable whose reset does nothing, for callers that need a listener.
 */
package com.peltara.l.restclient;

import com.peltara.restclient.Resettable;

public class NoOpRequestListener implements Resettable {
    @Override
    public void reset() {
        // do nothing
    }
}
