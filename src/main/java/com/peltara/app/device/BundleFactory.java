package com.peltara.app.device;

import android.os.Bundle;

/**
 * Thin factory to allow {@link Bundle} to be mocked
 */
public class BundleFactory {

    public Bundle newBundle() {
        return new Bundle();
    }
}
