package com.peltara.y0.n.analytics;

import android.Manifest;
import android.app.Application;
import android.os.Build;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.components.ComponentSettings;
import com.peltara.devadmin.DeviceAdminStore;
import com.peltara.platform.core.telephony.TelephonyInfo;
import com.peltara.provider.settings.Attribute;
import com.peltara.provider.settings.AttributeSource;
import com.peltara.y0.n.k0.devicestate.DeviceStateChecker;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * The app's own analytics attributes: release, preload and device admin state, granted
 * permissions, security patch, and a check-in stamp renewed every three days.
 */
public class NewFeaturesAnnouncementType implements AttributeSource {

    private static final long CHECK_IN_INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(3);
    private static final String UNKNOWN = "unknown";

    private final ComponentSettings settings;
    private final PreferencesStore store;
    private final DeviceStateChecker deviceState;
    private final DeviceAdminStore deviceAdmin;
    private final PermissionChecker permissionChecker;
    private final SdkVersion sdkVersion;

    public NewFeaturesAnnouncementType(ComponentSettings settings,
                                       PreferencesStore store,
                                       DeviceStateChecker deviceState,
                                       DeviceAdminStore deviceAdmin,
                                       Application application,
                                       PermissionChecker permissionChecker,
                                       TelephonyInfo telephonyInfo,
                                       SdkVersion sdkVersion) {
        this.settings = settings;
        this.store = store;
        this.deviceState = deviceState;
        this.deviceAdmin = deviceAdmin;
        this.permissionChecker = permissionChecker;
        this.sdkVersion = sdkVersion;
    }

    /**
     * These attributes change only when read again, so there is nothing to wait for.
     */
    @Override
    public Observable<Void> flush() {
        return Observable.empty();
    }

    @Override
    public Map<Attribute, Object> getAttributes() {
        Map<Attribute, Object> attributes = new HashMap<>();
        String release = settings.getLabel();
        attributes.put(Attribute.LOOKOUT_RELEASE, release);
        // The first release seen stays; the controller stores each value it sends.
        String initialVersion = store.getValue(Attribute.INITIAL_LOOKOUT_VERSION);
        attributes.put(Attribute.INITIAL_LOOKOUT_VERSION, UNKNOWN.equals(initialVersion) ? release : initialVersion);
        attributes.put(Attribute.PRELOADED, deviceState.isPreloaded());
        attributes.put(Attribute.DEVICE_ADMIN, deviceAdmin.hasPermissionState() && deviceAdmin.getPermissionState());
        attributes.put(Attribute.PERMISSION_COARSE_LOCATION_ENABLED, permissionChecker.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION));
        attributes.put(Attribute.PERMISSION_FINE_LOCATION_ENABLED, permissionChecker.isGranted(Manifest.permission.ACCESS_FINE_LOCATION));
        attributes.put(Attribute.PERMISSION_CONTACT_ENABLED, permissionChecker.isGranted(Manifest.permission.READ_CONTACTS));
        attributes.put(Attribute.PERMISSION_PHONE_ENABLED, permissionChecker.isGranted(Manifest.permission.READ_PHONE_STATE));
        attributes.put(Attribute.PERMISSION_CAMERA_ENABLED, permissionChecker.isGranted(Manifest.permission.CAMERA));
        attributes.put(Attribute.PERMISSION_FILE_ENABLED, permissionChecker.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE));
        attributes.put(Attribute.SECURITY_PATCH, sdkVersion.isMarshmallowOrLater() ? Build.VERSION.SECURITY_PATCH : UNKNOWN);
        long now = System.currentTimeMillis();
        if (now - store.lastCheckIn() >= CHECK_IN_INTERVAL_MILLIS) {
            store.recordCheckIn();
            attributes.put(Attribute.LAST_3_DAY_CHECK_IN, DateUtils.formatUtcIso8601(new Date(now)));
        }
        return attributes;
    }
}
