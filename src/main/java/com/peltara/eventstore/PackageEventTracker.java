package com.peltara.eventstore;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.peltara.androidcommons.util.UriUtils;
import com.peltara.events3.ThreatStringResolver;
import com.peltara.scan.threat.ScanFinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON data stored with events: the resource's uri and display name for app and threat
 * events, the scan counts for a scan summary.
 */
public class PackageEventTracker {
    private final PackageManager packageManager;
    private final ThreatStringResolver threatStrings;

    public PackageEventTracker(PackageManager packageManager, ThreatStringResolver threatStrings) {
        this.packageManager = packageManager;
        this.threatStrings = threatStrings;
    }

    /**
     * resource_uri and resource_name. A package uri is named by the app's label, and throws
     * NameNotFoundException when the package is not installed; any other uri by its file name.
     */
    public JSONObject createEventJson(String uri) throws JSONException, PackageManager.NameNotFoundException {
        JSONObject data = new JSONObject();
        data.put("resource_uri", uri);
        data.put("resource_name", resourceName(uri));
        return data;
    }

    /**
     * As createEventJson(uri), with the finding's category label added as threat_name.
     */
    public JSONObject createEventJson(String uri, ScanFinding finding) throws JSONException, PackageManager.NameNotFoundException {
        JSONObject data = createEventJson(uri);
        if (finding != null) {
            data.put("threat_name", threatStrings.labelForCategory(finding));
        }
        return data;
    }

    public JSONObject buildSummary(int numAppsScanned, int numThreatsDetected) throws JSONException {
        JSONObject data = new JSONObject();
        data.put("num_apps_scanned", numAppsScanned);
        data.put("num_threats_detected", numThreatsDetected);
        return data;
    }

    public JSONObject buildThreatSummary(String uri, ScanFinding finding) throws JSONException, PackageManager.NameNotFoundException {
        return createEventJson(uri, finding);
    }

    private String resourceName(String uri) throws PackageManager.NameNotFoundException {
        if (UriUtils.isPackageUri(uri)) {
            ApplicationInfo info = packageManager.getApplicationInfo(UriUtils.extractPath(uri), 0);
            return String.valueOf(packageManager.getApplicationLabel(info));
        }
        String path = UriUtils.extractPath(uri);
        return UriUtils.getFileName(path != null ? path : uri);
    }
}
