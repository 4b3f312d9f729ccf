package com.peltara.apk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.filter.FileResource;

import java.util.List;

/**
 * Builds the {@link ScannableManifest} of the resources a scan covers.
 */
public class ResultBuilder {

    /**
     * The manifest of every installed package.
     */
    public ScannableManifest buildManifest(Context context) throws EvaluationException {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(PackageManager.GET_SIGNATURES);
        return new ScannableManifest(packages);
    }

    /**
     * The manifest of one resource: an installed app or a file.
     *
     * @throws EvaluationException for any other kind of asset, or when the file cannot be read
     */
    public ScannableManifest build(Asset resource) throws EvaluationException {
        if (resource instanceof ScannableResource) {
            return new ScannableManifest((ScannableResource) resource);
        } else if (resource instanceof FileResource) {
            return new ScannableManifest((FileResource) resource);
        }
        throw new EvaluationException("Cannot build a manifest for " + resource);
    }
}
