/*
 * Requests Android runtime permissions through a PermissionHost, keeps user denials as flags in
 * SharedPreferences, and turns each result into analytics events and PermissionRecord items.
 * requestPermissions2 calls requestMissing, which does nothing below API 23, asks only for
 * permissions not yet granted, and clears the stored flag for each permission already granted.
 * Results go to onRequestPermissionsResult, or to handleResults, which acts only on API 30 and
 * above. Both record denials, report group results, emit records and report category events, in
 * that order. The stored flags later drive wasDeniedNeverAskAgain and
 * shouldRequestBackgroundLocation.
 */
package com.peltara.permission.inject;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.app.device.BuildInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PermissionHandler {

    private final BuildInfo deviceInfo;
    private final SharedPreferences prefs;
    private final Analytics reporter;
    private final PublishSubject<PermissionRecord> permissionSubject;

    public PermissionHandler(BuildInfo deviceInfo,
                             SharedPreferences prefs,
                             Analytics reporter,
                             PublishSubject<PermissionRecord> permissionSubject) {

        this.deviceInfo = deviceInfo;
        this.prefs = prefs;
        this.reporter = reporter;
        this.permissionSubject = permissionSubject;
    }

    /**
     * For each denied entry, stores true under "user_denied_permission_" plus the permission name.
     * Granted entries leave any earlier flag alone, so only clearDenial resets a flag.
     * grantResults must be at least as long as permissions, or indexing throws.
     */
    private void recordUserDenials(String[] permissions, int[] grantResults) {
        SharedPreferences.Editor editor = prefs.edit();

        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                editor.putBoolean("user_denied_permission_" + permissions[i], true);
            }
        }


        // A single apply() saves every flag from this result together; the in-memory preferences
        // change at once and the disk write follows asynchronously.
        editor.apply();
    }

    /**
     * Emits one record for every permission in the result, whether granted or denied. The second
     * argument is true when the result is PERMISSION_GRANTED.
     */
    private void emitDenials(String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            permissionSubject.onNext(new PermissionRecord(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED));
        }
    }

    /**
     * Request permissions
     */
    public boolean requestPermissions2(PermissionHost host, String[] permissions) {
        // Always passes retry as false, so every permission not yet granted is requested again,
        // even one the user has denied before.
        return requestMissing(host, permissions, false);
    }

    /**
     * Reads the flag written by recordUserDenials, and returns false when no flag has ever been
     * stored for the permission.
     */
    public boolean wasDeniedByUser(PermissionHost host, String permission) {
        return prefs.getBoolean("user_denied_permission_" + permission, false);
    }

    private static final Logger LOG = LoggerFactory.getLogger(PermissionHandler.class);
    private static final String TAG = PermissionHandler.class.getSimpleName();

    public boolean wasDeniedNeverAskAgain(PermissionHost host, String permission) {
        // Below API 23 this code never shows a prompt, so nothing can count as never-ask-again.
        if (deviceInfo.getSdkInt() < 23) {
            return false;
        }

        // Before API 29 background location is checked as fine location, because requestMissing
        // never requests it on those versions.
        if (deviceInfo.getSdkInt() < 29 && permission.equalsIgnoreCase(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            permission = Manifest.permission.ACCESS_FINE_LOCATION;
        }

        // Never-ask-again is inferred from a stored denial combined with no rationale now.
        // Example: a stored denial with rationale true gives false; a stored denial with rationale
        // false gives true.
        boolean wasDeniedByUser = wasDeniedByUser(host, permission);
        boolean nowShouldShowRationale = host.shouldShowRequestPermissionRationale(permission);
        boolean neverAskSelected = !nowShouldShowRationale;
        LOG.debug("{} wasPermissionDeniedWithNeverAskAgain wasDeniedByUser {}, neverAskSelected {}", TAG, wasDeniedByUser, neverAskSelected);

        return wasDeniedByUser && neverAskSelected;
    }

    /**
     * Requests the permissions that are not granted yet. With retry set, permissions the user
     * already denied are left out.
     *
     * @return true if a request was made
     */
    private boolean requestMissing(PermissionHost host, String[] permissions, boolean retry) {

        // Below API 23 no request is made and the method reports false.
        if (deviceInfo.getSdkInt() < 23) {
            return false;
        }

        // On API 29 and above, the once-denied flag is set if background location is in the list
        // and the host says a rationale should be shown. The loop stops at the first match.
        if (deviceInfo.getSdkInt() >= 29) {
            for (String permission : permissions) {
                // remember that background location was already denied once
                if (permission.equalsIgnoreCase(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        && host.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    markLocationDenied();
                    break;
                }
            }
        }

        int len = permissions.length;
        List<String> missing = new ArrayList<>(len);

        for (String permission : permissions) {

            if (deviceInfo.getSdkInt() < 29 && permission.equalsIgnoreCase(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                // background location is not requested below API 29
                continue;
            } else {
                int hasPerm = host.checkSelfPermission(permission);
                if (hasPerm == PackageManager.PERMISSION_DENIED) {
                    // Adds a permission that was never denied, or any permission at all when retry
                    // is false. Example: with retry true and CAMERA denied before, CAMERA is left
                    // out.
                    if (!wasDeniedByUser(host, permission) || !retry) {
                        missing.add(permission);
                    }
                } else {
                    // now granted
                    clearDenial(permission);
                }
            }
        }

        if (!missing.isEmpty()) {
            // The request code is always 0, and onRequestPermissionsResult does not read it, so
            // results from different calls look alike.
            host.requestPermissions(missing.toArray(new String[missing.size()]), 0);

            return true;
        } else {
            return false;
        }
    }

    /**
     * Whether the user has denied background location at least once.
     */
    private boolean wasLocationDeniedOnce() {
        return prefs.getBoolean("user_denied_location_permission_once", false);
    }

    /**
     * Maps each permission to an analytics category with an "Allow" or "Deny" label. reportOnce
     * drops an event equal to one already reported in this call. So READ_CONTACTS and
     * WRITE_CONTACTS both denied give one Contacts/Deny event, while one allowed and one denied
     * give two. This mapping differs from PermissionGroups: READ_EXTERNAL_STORAGE is reported
     * here, but SMS and calendar permissions are not.
     */
    void reportPermissionResults(String[] permissions, int[] grantResults) {
        Set<AnalyticsEvent> reported = new HashSet<>();
        for (int i = 0; i < permissions.length; i++) {

            if (Manifest.permission.READ_PHONE_STATE.equals(permissions[i]) ||
                    Manifest.permission.READ_CALL_LOG.equals(permissions[i]) ||
                    Manifest.permission.WRITE_CALL_LOG.equals(permissions[i]) ||
                    Manifest.permission.READ_PHONE_NUMBERS.equals(permissions[i])) {

                reportOnce("Phone Permission", resultLabel(grantResults[i]), reported);

            } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i]) ||
                    Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[i])) {

                reportOnce("Location Permission", resultLabel(grantResults[i]), reported);

            } else if (Manifest.permission.READ_CONTACTS.equals(permissions[i]) ||
                    Manifest.permission.WRITE_CONTACTS.equals(permissions[i]) ||
                    Manifest.permission.GET_ACCOUNTS.equals(permissions[i])) {

                reportOnce("Contacts Permission", resultLabel(grantResults[i]), reported);

            } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i]) ||
                    Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissions[i]) ||
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permissions[i])) {

                reportOnce("File Permission", resultLabel(grantResults[i]), reported);

            } else if (Manifest.permission.CAMERA.equals(permissions[i])) {

                reportOnce("Camera Permission", resultLabel(grantResults[i]), reported);
            }

        }

    }

    /**
     * Report permission group results
     */
    private void reportGroupResults(String[] permissions, int[] grantResults) {
        // Sends one event per mapped permission, with no de-duplication.
        for (int i = 0; i < permissions.length; i++) {
            String group = PermissionGroups.PERMISSION_GROUPS.get(permissions[i]);
            if (group != null) {
                reporter.report(group, grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
        }
    }

    private void clearDenial(String permission) {
        String key = "user_denied_permission_" + permission;
        // Reads the flag first and writes only when a true flag is stored, which avoids an edit
        // for every granted permission.
        if (prefs.getBoolean(key, false)) {
            prefs.edit().putBoolean(key, false).apply();
        }

    }

    /**
     * Denials are recorded first. apply() updates the in-memory preferences at once, so code that
     * reacts to the emitted records already sees the new flags through wasDeniedByUser.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {

        // Store the denials for next time
        recordUserDenials(permissions, grantResults);

        reportGroupResults(permissions, grantResults);

        emitDenials(permissions, grantResults);

        // and report
        reportPermissionResults(permissions, grantResults);
    }

    public void handleResults(String[] permissions, int[] grantResults) {

        // Runs the same sequence as onRequestPermissionsResult, but only on API 30 and above;
        // below that it does nothing.
        if (deviceInfo.getSdkInt() >= 30) {
            // Store the denials for next time
            recordUserDenials(permissions, grantResults);

            reportGroupResults(permissions, grantResults);

            emitDenials(permissions, grantResults);

            // and report
            reportPermissionResults(permissions, grantResults);
        }
    }

    private void reportOnce(String category, String status, Set<AnalyticsEvent> reported) {

        // The event built from category and status is the key that the reported set checks for
        // duplicates.
        AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
        builder.category(category);
        builder.status(status);
        AnalyticsEvent event = builder.build();
        if (!reported.contains(event)) {
            reporter.report(event);
            reported.add(event);
        }
    }

    /**
     * Written only by requestMissing, and read by wasLocationDeniedOnce.
     */
    private void markLocationDenied() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("user_denied_location_permission_once", true);
        editor.apply();
    }

    /**
     * Determine if we should request background location
     *
     * @param host       -- the permission host
     * @param permission the permission to check
     */
    public boolean shouldRequestBackgroundLocation(PermissionHost host, String permission) {
        // With the once-denied flag set, the answer is true when the permission was denied and no
        // rationale is shown now. Without the flag, API levels above 29 return the never-ask
        // result, and API 29 or below return false.
        boolean deniedWithNeverAskAgain = wasDeniedNeverAskAgain(host, permission);
        boolean wasLocationDeniedOnce = wasLocationDeniedOnce();
        if (wasLocationDeniedOnce) {
            if (!host.shouldShowRequestPermissionRationale(permission)
                    && deniedWithNeverAskAgain) {
                return true;
            } else {
                return deniedWithNeverAskAgain && wasDeniedByUser(host, permission);
            }
        } else if (deviceInfo.getSdkInt() > 29) {
            return deniedWithNeverAskAgain;
        } else {
            return false;
        }
    }

    /**
     * Host that can check and request permissions.
     */
    public static interface PermissionHost {
        /**
         * requestMissing treats only PackageManager.PERMISSION_DENIED as missing; any other value
         * counts as granted and clears the stored flag.
         */
        int checkSelfPermission(String permission);
        boolean shouldShowRequestPermissionRationale(String permission) ;
        /**
         * requestMissing always passes 0 as the code.
         */
        void requestPermissions(String[] permissions, int code);
    }

    /**
     * Any result other than PERMISSION_GRANTED, including an unknown code, maps to "Deny".
     */
    private String resultLabel(int grantResult) {
        return grantResult == PackageManager.PERMISSION_GRANTED
                ? "Allow"
                : "Deny";
    }

}
