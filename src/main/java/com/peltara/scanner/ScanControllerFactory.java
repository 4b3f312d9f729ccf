/*
 * Each create() call returns a new ManifestSender, typed as ScanController and built on the
 * Context given at construction.
 */
package com.peltara.scanner;

import android.content.Context;

import com.peltara.manifest.ManifestSender;

public class ScanControllerFactory {
    private final Context context;

    public ScanControllerFactory(Context context) {
        this.context = context;
    }

    public ScanController create() {
        return new ManifestSender(context);
    }
}
