package com.peltara.plugin.devicemetadata.internal;

import android.Manifest;
import android.app.Application;
import android.os.Build;

import com.peltara.analytics2.Analytics;
import com.peltara.androidcommons.util.AppPackageHelper;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.membership.GroupMembership;
import com.peltara.identifier.DeviceMetadataProvider;
import com.peltara.identifier.IdentifierSource;
import com.peltara.identifier.MetadataKey;
import com.peltara.permission.inject.PermissionRecord;
import com.peltara.platform.core.telephony.TelephonyInfo;
import com.peltara.provider.capability.CapabilityAggregator;

import org.apache.commons.lang3.StringUtils;

import java.util.EnumMap;

import rx.Observable;

/**
 * The device's own metadata: build, carrier, app version and capabilities, plus the phone
 * identifiers where the app may read them and the device is in the matching group.
 */
public class DeviceMetadataReporter implements DeviceMetadataProvider {

    static final String OS_TYPE = "android";

    private final Application application;
    private final TelephonyInfo telephonyInfo;
    private final AppPackageHelper packageHelper;
    private final Observable<PermissionRecord> permissionChanges;
    private final GroupMembership phoneNumberGroup;
    private final GroupMembership equipmentIdGroup;
    private final CapabilityAggregator capabilityAggregator;
    private final GroupMembership identifierGroup;
    private final SdkVersion sdkVersion;
    private final IdentifierSource identifierSource;

    public DeviceMetadataReporter(Application application,
                                  TelephonyInfo telephonyInfo,
                                  AppPackageHelper packageHelper,
                                  Observable<PermissionRecord> permissionChanges,
                                  GroupMembership phoneNumberGroup,
                                  GroupMembership equipmentIdGroup,
                                  CapabilityAggregator capabilityAggregator,
                                  Analytics analytics,
                                  GroupMembership identifierGroup,
                                  SdkVersion sdkVersion,
                                  IdentifierSource identifierSource) {
        this.application = application;
        this.telephonyInfo = telephonyInfo;
        this.packageHelper = packageHelper;
        this.permissionChanges = permissionChanges;
        this.phoneNumberGroup = phoneNumberGroup;
        this.equipmentIdGroup = equipmentIdGroup;
        this.capabilityAggregator = capabilityAggregator;
        this.identifierGroup = identifierGroup;
        this.sdkVersion = sdkVersion;
        this.identifierSource = identifierSource;
    }

    /**
     * Emits when the phone state permission changes, since the identifiers read with it may then
     * differ.
     */
    @Override
    public Observable<Void> collect() {
        return permissionChanges
                .filter(record -> Manifest.permission.READ_PHONE_STATE.equals(record.getPermission()))
                .map(record -> (Void) null);
    }

    @Override
    public EnumMap<MetadataKey, Object> getData() {
        EnumMap<MetadataKey, Object> data = new EnumMap<>(MetadataKey.class);
        putIfPresent(data, MetadataKey.MODEL, Build.MODEL);
        putIfPresent(data, MetadataKey.MANUFACTOR, Build.MANUFACTURER);
        data.put(MetadataKey.OS_TYPE, OS_TYPE);
        putIfPresent(data, MetadataKey.OS_VERSION, Build.VERSION.RELEASE);
        putIfPresent(data, MetadataKey.FIRMWARE_VERSION, Build.DISPLAY);
        putIfPresent(data, MetadataKey.BINARY_VERSION, packageHelper.getVersionName());
        data.put(MetadataKey.DOWNLOADED_FROM_MARKET,
                StringUtils.isNotEmpty(packageHelper.getInstallerPackage(application.getPackageName())));
        data.put(MetadataKey.CAPABILITIES, capabilityAggregator.aggregateCapabilities());
        if (telephonyInfo.isTelephonyAvailable()) {
            putIfPresent(data, MetadataKey.CARRIER, telephonyInfo.getCarrierName());
            putIfPresent(data, MetadataKey.CARRIER_NUM, telephonyInfo.getSimOperator());
            putIfPresent(data, MetadataKey.NETWORK_TYPE, telephonyInfo.getPhoneTypeName());
            putIfPresent(data, MetadataKey.COUNTRY, telephonyInfo.getNetworkCountryCode());
            if (telephonyInfo.canReadPhoneState()) {
                if (phoneNumberGroup.isMember()) {
                    putIfPresent(data, MetadataKey.PHONE_NUMBER, telephonyInfo.getPhoneNumber());
                }
                // Device identifiers can no longer be read by apps from Android 10 on.
                if (equipmentIdGroup.isMember() && sdkVersion.isBeforeQ()) {
                    putIfPresent(data, MetadataKey.EQUIPMENT_ID, telephonyInfo.getEquipmentId());
                    putIfPresent(data, MetadataKey.SUBSCRIBER_ID, telephonyInfo.getSubscriberId());
                }
            }
        }
        if (identifierGroup.isMember()) {
            putIfPresent(data, MetadataKey.ADVERTISING_ID, identifierSource.getIdentifier());
        }
        return data;
    }

    private static void putIfPresent(EnumMap<MetadataKey, Object> data, MetadataKey key, String value) {
        if (StringUtils.isNotEmpty(value)) {
            data.put(key, value);
        }
    }
}
