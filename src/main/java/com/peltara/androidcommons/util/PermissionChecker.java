/*
 * Answers whether runtime permissions are granted, for one permission or for an array of them.
 * Every array method goes through isGranted, which treats all permissions as granted before
 * Marshmallow and otherwise defers to checkPermission. checkPermission treats two names specially.
 * Before Q, background location counts as granted when coarse or fine location is held. On R and
 * later, MANAGE_EXTERNAL_STORAGE is answered by the StorageAccessChecker. Every other name goes to
 * Context.checkSelfPermission.
 */
package com.peltara.androidcommons.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PermissionChecker {

  private final Logger log = LoggerFactory.getLogger(PermissionChecker.class);
  private final Context context;
  private final SdkVersion sdkInfo;
  private final StorageAccessChecker storageAccess;

  public PermissionChecker(Context context, SdkVersion sdkInfo, StorageAccessChecker storageAccess) {
    this.context = context;
    this.sdkInfo = sdkInfo;
    this.storageAccess = storageAccess;
  }

  /**
   * Stops at the first denied permission, so only that one is logged here; an empty array returns
   * false.
   */
  public boolean anyDenied(String[] permissions) {
    for (String permission : permissions) {
      // log only if denied
      if (!isGranted(permission)) {
        log.warn("{} permission is denied by user", permission);
        return true;
      }
    }
    return false;
  }

  @SuppressLint("NewApi")
  public boolean isGranted(String permissionName) {
    if (sdkInfo.isBeforeMarshmallow()) {
      return true;
    } else {
      return checkPermission(permissionName);
    }
  }

  /**
   * Keeps the input order and any duplicates. The returned list cannot be modified, and it is
   * empty when every permission is granted or the array is empty.
   */
  public List<String> getDeniedPermissions(String[] permissions) {
    List<String> deniedPermissions = new ArrayList<>();
    for (String permission : permissions) {
      if (!isGranted(permission)) {
        deniedPermissions.add(permission);
      }
    }
    return Collections.unmodifiableList(deniedPermissions);
  }

  /**
   * Returns true on the first granted permission and false for an empty array; before Marshmallow
   * any non-empty array gives true.
   */
  public boolean anyGranted(String[] permissions) {
    for (String permission : permissions) {
      if (isGranted(permission)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Called directly, this skips the pre-Marshmallow shortcut in isGranted. The two special names
   * are matched ignoring case, and every other name falls through to checkSelfPermission.
   */
  public boolean checkPermission(String permissionName) {
    boolean isGranted = false;
    log.debug("{} permissionName {}, isGranted {}", 3, permissionName);

    // exception: If build SDK less then Q, cannot request exclusively background location.
    // request ACCESS_COARSE_LOCATION & ACCESS_FINE_LOCATION
    if (sdkInfo.isBeforeQ() && permissionName.equalsIgnoreCase(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
      isGranted = hasLocationPermission();
      if (!isGranted) {
        log.warn("{} permission denied by user", permissionName);
      }
      log.debug("{} isGranted {}", 3, isGranted);
    } else if (sdkInfo.isROrLater() && permissionName.equalsIgnoreCase(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
      // Full storage access is checked through the storage access checker instead of checkSelfPermission()
      if (!storageAccess.hasFullStorageAccess()) {
        log.warn("{} permission denied by user", permissionName);
      }
      isGranted = storageAccess.hasFullStorageAccess();
    } else {
      isGranted = (context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED);
      if (!isGranted) {
        log.warn("{} permission denied by user", permissionName);
      }
    }
    return isGranted;
  }

  /**
   * True when either coarse or fine location is granted.
   */
  private boolean hasLocationPermission() {
    return (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
  }
}
