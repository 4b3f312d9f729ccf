/*
 * Satisfies the ScanResultHandler contract with almost no behaviour. getLabel reads
 * ComponentSettings.getHost on each call. describeApp always returns null. setSource, reset and
 * verifyPackage do nothing, so verification never throws EvaluationException here.
 */
package com.peltara.plugin.security.internal.scanevents;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.peltara.scan.asset.EvaluationException;
import com.peltara.components.ComponentSettings;
import com.peltara.scan.callback.ScanResultHandler;
import com.peltara.apk.ScannableResource;

public class ScanListenerAdapter implements ScanResultHandler {

    private final ComponentSettings scanIdSource;

    public ScanListenerAdapter(ComponentSettings scanIdSource) {
        this.scanIdSource = scanIdSource;
    }

    @Override
    public void setSource(String s) {
    }

    @Override
    public String getLabel() {
        return scanIdSource.getHost();
    }

    @Override
    public void reset() {
        //no-op
    }

    @Override
    public String describeApp(Context ctx, ScannableResource scannableResource) {
        // Callers get null instead of a description and must handle that.
        return null;
    }

    @Override
    public void verifyPackage(Context ctx, PackageInfo packageInfo) throws EvaluationException {
        //no-op
    }
}
