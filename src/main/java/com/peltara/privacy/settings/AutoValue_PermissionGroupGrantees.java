/*
 * Immutable implementation behind PermissionGroupGrantees.create that pairs a permission group's
 * info with the packages requesting it. Nulls are rejected at construction, and equality, hashing
 * and text come from the two fields.
 */
package com.peltara.privacy.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PermissionGroupInfo;

import java.util.List;

final class AutoValue_PermissionGroupGrantees extends PermissionGroupGrantees {

  private final PermissionGroupInfo permissionGroupInfo;
  private final List<PackageInfo> packageInfoList;

  AutoValue_PermissionGroupGrantees(
      PermissionGroupInfo permissionGroupInfo,
      List<PackageInfo> packageInfoList) {
    // A null argument throws NullPointerException naming the field, which lets equals, hashCode
    // and toString use both fields freely.
    if (permissionGroupInfo == null) {
      throw new NullPointerException("Null permissionGroupInfo");
    }
    this.permissionGroupInfo = permissionGroupInfo;
    if (packageInfoList == null) {
      throw new NullPointerException("Null packageInfoList");
    }
    // The list is stored as passed, not copied, so later changes made through another reference to
    // it also change the results of equals and hashCode.
    this.packageInfoList = packageInfoList;
  }

  @Override
  public List<PackageInfo> getPackageInfoList() {
    return packageInfoList;
  }

  @Override
  public PermissionGroupInfo getPermissionGroupInfo() {
    return permissionGroupInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PermissionGroupGrantees) {
      PermissionGroupGrantees that = (PermissionGroupGrantees) o;
      // List equality depends on order: the same packages listed in a different order make two
      // instances unequal.
      return (this.permissionGroupInfo.equals(that.getPermissionGroupInfo()))
           && (this.packageInfoList.equals(that.getPackageInfoList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the other value classes: multiply by 1000003, then XOR in the group info's
    // hash and then the list's hash.
    int h = 1;
    h *= 1000003;
    h ^= permissionGroupInfo.hashCode();
    h *= 1000003;
    h ^= packageInfoList.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PermissionGroupGranteesInfo{"
         + "permissionGroupInfo=" + permissionGroupInfo + ", "
         + "packageInfoList=" + packageInfoList
        + "}";
  }

}
