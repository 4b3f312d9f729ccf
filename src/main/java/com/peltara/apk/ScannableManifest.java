/*
 * Builds an asset listing the SecurityResource records to scan, from installed packages, a single
 * file or a single resource, and later merges a JSON array of results back into those records.
 * Each record comes from the SecurityStore when one exists for its URI; otherwise a new one is
 * created with a fresh GUID. A record's position in the list is the request_id the results refer
 * to, so the list order set at construction must stay fixed.
 */
package com.peltara.apk;

import android.content.pm.PackageInfo;

import com.peltara.androidcommons.util.UriUtils;
import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.appssecurity.security.SecurityResource;
import com.peltara.clock.util.DigestUtil;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.asset.BasicAsset;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.filter.FileResource;
import com.peltara.scan.util.LogSanitizer;
import com.peltara.scan.util.PackageHelper;
import com.peltara.scan.util.ScanResultUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link ScannableManifest} assembles a collection of {@link SecurityResource}s
 * for the apps to scan, and merges the assessment results received for them.
 *
 */
public class ScannableManifest extends BasicAsset {

    /**
     * Each constructor sets this once as an unmodifiable list, and index i matches request_id i in
     * applyResults.
     */
    List<SecurityResource> scannableApps;
    private static final Logger logger = LoggerFactory.getLogger(ScannableManifest.class);
    final UuidGenerator guidGenerator = new UuidGenerator();

    final SecurityStore appCache = SecurityStore.getInstance();

    /**
     * Builds a ScannableManifest of the given packages
     */
    protected ScannableManifest(List<PackageInfo> packages) throws EvaluationException {
        this();
        List<SecurityResource> apps = new ArrayList<SecurityResource>();
        Map<String, SecurityResource> appsMap = new HashMap<String, SecurityResource>();

        for (PackageInfo pkg : packages) {
            // Checked for each package so a long build can stop early. isInterrupted leaves the
            // flag set, and throwing discards the partial list.
            if (Thread.currentThread().isInterrupted()) {
                throw new EvaluationException(new InterruptedException("Got interruped while building ScannableManifest"));
            }

            ScannableResource target = PackageHelper.getInstance().getAppModelFromInfo(pkg);
            SecurityResource scannableApp = toScannableApp(target);
            // List order follows the order of packages, which fixes each app's request_id.
            apps.add(scannableApp);
            appsMap.put(pkg.packageName, scannableApp);

        }

        scannableApps = Collections.unmodifiableList(apps);
        Collections.unmodifiableMap(appsMap);
    }

    public List<SecurityResource> getScannableApps() {
        return scannableApps;
    }

    public int getAppCount() {
        return this.scannableApps.size();
    }

    /**
     * A stored record only has its hash refreshed in memory here. A new record gets a hash, a name
     * and a GUID and is written to the store at once.
     */
    protected SecurityResource toScannableApp(ScannableResource scannableResource) {
        SecurityResource app = appCache.getResourceByUri(scannableResource.getUri());
        if (app != null) {
            app.setHash(DigestUtil.digest(scannableResource.getContentBytes()));
        } else {
            app = new SecurityResource(DigestUtil.digest(scannableResource.getContentBytes()),
                    scannableResource.getUri());
            app.setAppName(ScanResultUtils.getAppName(app));
            app.setGuid(guidGenerator.generateUuid());
            logger.info(
                    "Setting Guid: {} to a new ScannableApp resource with package name {}",
                    app.getGuid(), LogSanitizer.maskPackageName(scannableResource.getPackageName()));
            appCache.updateScannable(app);
        }
        return app;
    }

    /**
     * For each result, request_id indexes scannableApps, so an out-of-range id throws from
     * List.get. Example: an "app_unknown" result for an app with version 5 sets the version to 0,
     * saves it and logs that it needs a rescan. Any other status merges the JSON, sets status code
     * 99 and saves.
     */
    public void applyResults(JSONArray resultArray) throws JSONException {
        for (int i = 0; i < resultArray.length(); i++) {
            JSONObject jObj = resultArray.getJSONObject(i);
            SecurityResource app;
            if ("app_unknown".equals(jObj.getString("status"))) {
                logger.debug("Unknown App : " + jObj);
                app = this.scannableApps.get(jObj.getInt("request_id"));
                if (app != null) {
                    // A version that is already 0 is left alone and not written again.
                    if (app.getVersion() != 0) {
                        logger.debug("Unknown App- {} needs to be rescanned.", LogSanitizer.describeResourceData(app));
                        app.setVersion(0L);
                        appCache.updateScannable(app);
                    }
                }
            } else {
                app = mergeAppJson(jObj);
                app.setStatusCode(99);
                if (app.getAssessment() != null) {
                    logger.debug("Known App {} with Assessment {}", app.getResourceUri(),
                            app.getAssessment());
                } else {
                    logger.debug("Known App {} with no Assessment", app.getResourceUri());
                }
                appCache.updateScannable(app);
            }
        }
    }

    /**
     * Holds exactly one record, for the file; unlike toScannableApp, a new record made here is not
     * written to the store.
     */
    protected ScannableManifest(FileResource file) throws EvaluationException {
        this();
        SecurityResource ss = appCache.getResourceByUri(file.getUri());

        if (ss != null) {
            ss.setHash(DigestUtil.digest(file.readBytes()));
        } else {
            ss = new SecurityResource(DigestUtil.digest(file.readBytes()),
                    file.getUri());
            ss.setGuid(guidGenerator.generateUuid());
            ss.setAppName(ScanResultUtils.getAppName(ss));
        }

        List<SecurityResource> apps_tmp = new ArrayList<SecurityResource>();
        apps_tmp.add(ss);
        scannableApps = Collections.unmodifiableList(apps_tmp);
        Collections.emptyMap();
    }

    /**
     * Follows the same lookup-or-create path as the package constructor, but for a single
     * resource.
     */
    protected ScannableManifest(ScannableResource target) {
        this();
        SecurityResource scannableApp = toScannableApp(target);

        List<SecurityResource> apps = new ArrayList<SecurityResource>();
        apps.add(scannableApp);
        Map<String, SecurityResource> appsMap = new HashMap<String, SecurityResource>();
        appsMap.put(target.getPackageName(), scannableApp);
        scannableApps = Collections.unmodifiableList(apps);
        Collections.unmodifiableMap(appsMap);
    }

    /**
     * Applies the result JSON in place to the listed record and reconciles it with the stored
     * record, which is read before the JSON is applied. The user response carries over, and
     * anything other than IGNORED or CONFIRMED, null included, becomes UNCONFIRMED.
     */
    private SecurityResource mergeAppJson(JSONObject appJson) throws JSONException {
        SecurityResource clientRes = scannableApps.get(appJson.getInt("request_id"));
        SecurityResource cached = appCache.getResourceByUri(clientRes.getResourceUri());
        clientRes.applyJson(appJson);
        String newGuid = guidGenerator.generateUuid();
        if (cached != null) {
            if (SecurityResource.UserResponse.IGNORED == cached.getUserResponse()) {
                clientRes.setUserResponse(SecurityResource.UserResponse.IGNORED);
            } else if (SecurityResource.UserResponse.CONFIRMED == cached.getUserResponse()) {
                clientRes.setUserResponse(SecurityResource.UserResponse.CONFIRMED);
            } else {
                clientRes.setUserResponse(SecurityResource.UserResponse.UNCONFIRMED);
            }

            // A cached assessment without a new one resets the version,
            // so the resource is rescanned.
            if (cached.getAssessment() != null && clientRes.getAssessment() == null) {
                clientRes.setVersion(0L);
            } else if (cached.getAssessment() == null && clientRes.getAssessment() != null) {
                // Reached when an assessment arrives where none was stored; StringUtils.isEmpty is
                // true for both null and empty.
                if (StringUtils.isEmpty(cached.getGuid())) {
                    // The cached Guid is empty, so a new one is assigned
                    logger.info("Assigning new Guid: {} to resource with empty Guid.", newGuid);
                    clientRes.setGuid(newGuid);
                } else {
                    clientRes.setGuid(cached.getGuid());
                }
            }
        }
        return clientRes;
    }

    /**
     * Each manifest gets a URI built from the current time in milliseconds.
     */
    protected ScannableManifest() {
        super(UriUtils.manifestUri(System.currentTimeMillis()));
    }
}
