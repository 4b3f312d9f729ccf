/*
 * Declares a handler that describes an app model as text, checks an installed package and may
 * throw EvaluationException, holds a source string and a label, and can be reset.
 */
package com.peltara.scan.callback;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.peltara.scan.asset.EvaluationException;
import com.peltara.apk.ScannableResource;

public interface ScanResultHandler
{
    String describeApp(Context context, ScannableResource appModel);

    void reset();

    void verifyPackage(Context context, PackageInfo packageInfo) throws EvaluationException;

    void setSource(String source);

    String getLabel();
}
