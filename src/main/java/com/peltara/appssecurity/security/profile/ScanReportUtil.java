/*
 * Helpers for building a JSON profile request from a manifest's scannable apps, and for deciding
 * whether one resource must be scanned again locally. toJson reads each app's asset to add type,
 * signature, version and package details. It closes every asset it opened. needsRescan checks the
 * resource against the containing app's package URI, the OTA policy version store and an optional
 * hash. It logs the first reason that applies.
 */
package com.peltara.appssecurity.security.profile;

import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.Closeables;
import com.peltara.androidcommons.util.UriUtils;
import com.peltara.appssecurity.security.SecurityComponentProvider;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.components.Components;
import com.peltara.apk.ScannableManifest;
import com.peltara.apk.ScannableResource;
import com.peltara.ota.OtaModule;
import com.peltara.h.a.manifest.ManifestException;
import com.peltara.signing.ApkArchive;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.filter.FileResource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScanReportUtil {

    private static final Logger LOG = LoggerFactory.getLogger(ScanReportUtil.class);

    private ScanReportUtil() {
    }

    /**
     * Builds the profile requests for the scannable apps of the given manifest.
     *
     * @param manifest
     */
    public static JSONObject toJson(ScannableManifest manifest) throws JSONException {

        JSONObject jsonManifest = new JSONObject();
        JSONArray jsonRequests = new JSONArray();
        // Incremented once per app, whether or not its details could be read, so request ids are
        // list positions starting at 0: 0, 1, 2 for three apps.
        int requestIdCounter = 0;
        // A null manifest yields an empty object with no "profile_requests" key, not an empty
        // array.
        if (manifest != null) {
            // Each request gets "request_id" and "sha1" before the asset is touched, so a failure
            // while reading the asset still leaves these two keys.
            for (SecurityResource resourceData : manifest.getScannableApps()) {
                JSONObject req = new JSONObject();
                req.put("request_id", requestIdCounter);
                req.put("sha1", resourceData.getSha1());
                Asset asset = null;
                try {
                    asset = resourceData.getAsset();
                    // ApkArchive is tested inside the FileResource branch, so an APK file gets its
                    // MIME type as "type" and never gets "source" or "size". Only non-file
                    // ScannableResource assets are typed "APK".
                    if (asset instanceof FileResource) {       // File resource
                        FileResource res = (FileResource)asset;
                        req.put("type", res.getMimeType());

                        if (asset instanceof ApkArchive) {
                            ApkArchive sigRes = (ApkArchive)asset;
                            req.put("signatureSet", ((ApkArchive) asset).getSignatureSet(","));
                            req.put("version", sigRes.getVersion());
                            req.put("packageName", sigRes.getPackageName());
                        }
                    } else if (asset instanceof ScannableResource) {        // APK file
                        ScannableResource res = (ScannableResource) asset;
                        req.put("signatureSet", res.getSignatureSet(","));
                        req.put("version", res.getVersion());
                        req.put("source", res.getSource());
                        req.put("size", res.getSize());
                        req.put("type", "APK");
                        req.put("packageName", res.getPackageName());
                    }

                } catch (PackageManager.NameNotFoundException ne) {
                    // the request is still reported with the details gathered so far

                } catch (ManifestException e) {
                    // the request is still reported with the details gathered so far

                } finally {
                    // Any asset that is Closeable is closed after use, even if reading it threw.
                    // Close failures are swallowed so they cannot abort the loop.
                    if (asset instanceof Closeable) {
                        Closeables.closeQuietly((Closeable) asset);
                    }
                }
                // Each request is added even when one of the caught exceptions cut its details
                // short.
                jsonRequests.put(req);
                requestIdCounter++;
            }
            jsonManifest.put("profile_requests", jsonRequests);
        }

        return jsonManifest;
    }

    /**
     * Returns true if the given resource should be rescanned
     *
     * @param resource
     * @param hash
     * @return true if needs to be rescanned
     */
    public static boolean needsRescan(SecurityResource resource, String hash) {

        // The containing app's URI is resolved before the null check, so the component lookup
        // happens even when resource is null.
        String containingAppUri = UriUtils.packageUri(
                Components.getComponent(SecurityComponentProvider.class).getApplication().getPackageName());
        String reason;
        boolean needsRescan = true;
        // The checks run in a fixed order, and the first one that holds sets the reason. For
        // example, with a policy version of 5 and a lastScanned of 4, the result is
        // "policy-updated-since-scan" even if the hash matches.
        if (resource == null) {
            reason = "null-resource-data";
        } else if (resource.getUri().equals(containingAppUri)) {
            reason = "resource-matches-containing-app";
        } else if (Components.getComponent(OtaModule.class).getVersionStore().getVersion() > resource.getLastScanned()) {
            reason = "policy-updated-since-scan";
        } else if (hash != null && !hash.equals(resource.getSha1())) {
            reason = "hash-mismatch";
        } else {
            reason = null;
            needsRescan = false;
        }

        if (needsRescan) {
            LOG.debug("ResourceData: '{}' should be rescanned, because: {}", resource == null ? "N/A" : resource.getUri(), reason);
        } else {
            LOG.debug("Not required to local scan resource.");
        }
        return needsRescan;
    }

}
