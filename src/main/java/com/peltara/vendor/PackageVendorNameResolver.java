package com.peltara.vendor;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

/**
 * Resolves vendors as the apps installed on the device: a vendor's id is its package name, its name the app's label and
 * its details the app's icon as an android.resource URL. A vendor that is not installed keeps its id as its name and
 * has no details.
 */
public class PackageVendorNameResolver implements VendorNameResolver {
    private final PackageManager packageManager;

    public PackageVendorNameResolver(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    private ApplicationInfo find(String vendorId) {
        try {
            return packageManager.getApplicationInfo(vendorId, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public String lookupVendorName(String vendorId) {
        ApplicationInfo info = find(vendorId);
        return info == null ? vendorId : packageManager.getApplicationLabel(info).toString();
    }

    @Override
    public List<String> lookupVendorNames(Collection<String> vendorIds) {
        List<String> names = new ArrayList<>();
        for (String vendorId : vendorIds) {
            names.add(lookupVendorName(vendorId));
        }
        return names;
    }

    @Override
    public String lookupVendorId(String vendorName) {
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            if (vendorName.equals(packageManager.getApplicationLabel(info).toString())) {
                return info.packageName;
            }
        }
        return null;
    }

    @Override
    public Observable<String> fetchVendorDetails(String vendorId) {
        return Observable.defer(() -> {
            ApplicationInfo info = find(vendorId);
            return info == null || info.icon == 0 ? Observable.<String>empty()
                    : Observable.just("android.resource://" + vendorId + "/" + info.icon);
        });
    }
}
