package com.peltara.scan;

import com.peltara.scan.asset.Acceptor;
import com.peltara.value.bytes.BytesProvider;

/**
 * An assertion that accepts any value.
 */
public enum AcceptAll implements Acceptor {
    INSTANCE;

    @Override
    public boolean accepts(Class<? extends BytesProvider> destination) {
        return true;
    }
}
