/*
 * Lists, for each permission group in the registry, the installed launchable apps that request at
 * least one of that group's permissions. getPermissionGroups builds a lazy Rx pipeline on its
 * first call and returns that same Observable afterwards. The first stream reads the installed
 * packages, reloads each one with its permissions, and keeps those that request some permission
 * and have a launch intent. The second stream takes each group name, looks up the group's
 * permissions and matches them against the first stream. Both streams are replayed, so the package
 * manager and the registry are queried once, when the first subscriber arrives.
 */
package com.peltara.privacy.settings.impl;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;

import androidx.core.util.Pair;

import com.peltara.privacy.settings.PermissionGroupGrantees;
import com.peltara.privacy.settings.PermissionGroupsSource;
import com.peltara.privacy.settings.PermissionGroupRegistry;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;

public class InstalledPermissionGroups implements PermissionGroupsSource {

    /**
     * Null until the first call to getPermissionGroups; every call after that returns this same
     * Observable.
     */
    private Observable<PermissionGroupGrantees> cachedPermissionGroups;
    private final PackageManager packageManager;
    private final PermissionGroupRegistry permissionGroupRegistry;


    public InstalledPermissionGroups(PackageManager packageManager, PermissionGroupRegistry permissionGroupRegistry) {
        this.packageManager = packageManager;
        this.permissionGroupRegistry = permissionGroupRegistry;
    }

    @Override
    public Observable<PermissionGroupGrantees> getPermissionGroups() {
        if(cachedPermissionGroups == null) {

            //get all packages with permissions that are launchable via going into the Apps list in Android Settings

            Observable<PackageInfo> launcherAppPackages = Observable
                    .fromCallable(new Callable<List<PackageInfo>>() {
                        @Override
                        public List<PackageInfo> call() {
                            // Flag 0 returns basic package data without the requested permissions,
                            // which is why each package is fetched again below with
                            // GET_PERMISSIONS.
                            return packageManager.getInstalledPackages(0);
                        }
                    })
                    .flatMap(packageInfos -> Observable.from(packageInfos))
                    .flatMap(p -> Observable
                            .fromCallable(new Callable<PackageInfo>() {
                                @Override
                                public PackageInfo call() throws PackageManager.NameNotFoundException {
                                    // Declared to throw NameNotFoundException, which happens if
                                    // the package is removed after the list was read; that
                                    // package is then left out.
                                    return packageManager.getPackageInfo(p.packageName,
                                            PackageManager.GET_PERMISSIONS);
                                }
                            })
                            .onErrorResumeNext(e -> e instanceof PackageManager.NameNotFoundException
                                    ? Observable.<PackageInfo>empty() : Observable.<PackageInfo>error(e)))
                    //a package is launchable if it
                    //  - requests some permissions
                    //  - contains an entry point in the AndroidManifest.xml
                    .filter(packageInfo -> { // filter conditions
                        // requestedPermissions is null for a package that asks for no permissions,
                        // so the null check has to come before the length check.
                        String[] permissionInfoList = packageInfo.requestedPermissions;
                        return permissionInfoList != null
                                && permissionInfoList.length > 0
                                && packageManager.getLaunchIntentForPackage(packageInfo.packageName) != null;
                    })
                    .replay()
                    .autoConnect(); //cache results

            // The package stream above is replayed, so it runs once, on first subscription, and
            // every group's filter below reads the same recorded packages instead of rescanning
            // once per group.
            cachedPermissionGroups = Observable
                .fromCallable(new Callable<List<String>>() {
                    @Override
                    public List<String> call() {
                        // Runs at first subscription, not at this call. If the registry map is
                        // still empty at that point, no groups are emitted, and the replay keeps
                        // that empty result for all later subscribers.
                        return permissionGroupRegistry.getPermissionGroupNames();
                    }
                })
                .flatMap(l -> Observable.from(l))
                .flatMap(permissionGroup -> Observable
                        .fromCallable(new Callable<List<String>>() {
                            @Override
                            public List<String> call() {
                                // The group's list is paired with its name, for example
                                // ("android.permission-group.CAMERA",
                                // ["android.permission.CAMERA"]).
                                return permissionGroupRegistry.getPermissionsForGroup(permissionGroup);
                            }
                        })
                        .flatMap(l -> Observable.from(l))
                        .toList()
                        .map(strings -> Pair.create(permissionGroup, strings)))
                .flatMap(pair -> launcherAppPackages
                        // Filter to match packages that requested this permission group
                        .filter(packageInfo -> {
                            // Never null or empty here, because the package filter above already
                            // dropped such packages.
                            String[] permissionInfoList = packageInfo.requestedPermissions;
                            // Stops at the first requested permission found in the group, so an
                            // app requesting READ_SMS and CAMERA matches both the SMS group and
                            // the CAMERA group.
                            for (String permissionsInGroup : permissionInfoList) {
                                if(pair.second.contains(permissionsInGroup)){
                                    return true;
                                }
                            }
                            return false;
                        })
                        .toList() // Packages requesting this permission
                        .map(pl -> {
                            // Builds a bare PermissionGroupInfo with only its name set, taken from
                            // the registry key; the label and other fields keep their defaults.
                            PermissionGroupInfo pg = new PermissionGroupInfo();
                            pg.name = pair.first;
                            // A group that no package requests is still emitted, with an empty
                            // list, because toList emits even when its input is empty.
                            return PermissionGroupGrantees.create(pg, pl);
                        }))
                .replay()
                .autoConnect();
        }
        return cachedPermissionGroups;
    }
}
