/*
 * Binds the NoOpMetronListener as the RequestListener by returning the given instance unchanged.
 */
package com.peltara.lifecycle.providers;

import com.peltara.metron.NoOpMetronListener;
import com.peltara.metron.RequestListener;

public class ProvidesModule {
    public RequestListener provideDelegate(NoOpMetronListener delegate) {
        return delegate;
    }
}
