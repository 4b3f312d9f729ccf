/*
 * Builds a Software message whose platform is fixed to ANDROID. Its OS, build, kernel and device
 * fields are copied unchanged from DeviceInfo, one getter per field, with no filtering or
 * conversion. The Context constructor creates that DeviceInfo, and the other constructor accepts
 * one directly.
 */
package com.peltara.devicedata.collect;

import android.content.Context;

import com.peltara.androidcommons.util.DeviceInfo;
import com.peltara.bluffdale.enums.Platform;
import com.peltara.bluffdale.messages.types.Software;

class SoftwareCollector {

    private final DeviceInfo deviceUtils;

    SoftwareCollector(Context context) {
        this(new DeviceInfo(context));
    }

    SoftwareCollector(DeviceInfo deviceUtils) {
        this.deviceUtils = deviceUtils;
    }

    Software buildSoftware() {
        Software.Builder builder = new Software.Builder();
        // The platform is a constant and is not read from the device.
        builder.platform(Platform.ANDROID);
        builder.os_version(deviceUtils.getOsVersion());
        builder.vendor_identifier(deviceUtils.getVendorIdentifier());
        builder.fingerprint(deviceUtils.getFingerprint());
        builder.bootloader(deviceUtils.getBootloader());
        builder.build(deviceUtils.getBuild());
        builder.build_incremental(deviceUtils.getBuildIncremental());
        builder.sdk_version(deviceUtils.getSdkVersion());
        builder.device_name(deviceUtils.getDeviceName());
        builder.security_patch_level(deviceUtils.getSecurityPatchLevel());
        builder.kernel_info(deviceUtils.getKernelInfo());
        builder.kernel_version(deviceUtils.getKernelVersion());

        return builder.build();
    }
}
