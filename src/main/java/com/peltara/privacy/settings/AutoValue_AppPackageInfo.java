/*
 * Immutable implementation behind AppPackageInfo.create that rejects null fields and bases
 * equality, hashing and text on the label and package info.
 */
package com.peltara.privacy.settings;

import android.content.pm.PackageInfo;

final class AutoValue_AppPackageInfo extends AppPackageInfo {

  private final String packageLabel;
  private final PackageInfo packageInfo;

  AutoValue_AppPackageInfo(
      String packageLabel,
      PackageInfo packageInfo) {
    // Each null argument throws NullPointerException naming the field, so the later methods can
    // dereference both fields without checks.
    if (packageLabel == null) {
      throw new NullPointerException("Null packageLabel");
    }
    this.packageLabel = packageLabel;
    if (packageInfo == null) {
      throw new NullPointerException("Null packageInfo");
    }
    this.packageInfo = packageInfo;
  }

  @Override
  public PackageInfo getPackageInfo() {
    return packageInfo;
  }

  @Override
  public String getPackageLabel() {
    return packageLabel;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against the abstract type through its getters, so any AppPackageInfo with an equal
    // label and package info counts as equal.
    if (o instanceof AppPackageInfo) {
      AppPackageInfo that = (AppPackageInfo) o;
      return (this.packageLabel.equals(that.getPackageLabel()))
           && (this.packageInfo.equals(that.getPackageInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field in turn, so objects with equal fields get equal
    // hashes.
    int h = 1;
    h *= 1000003;
    h ^= packageLabel.hashCode();
    h *= 1000003;
    h ^= packageInfo.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "AppPackageInfo{"
         + "packageLabel=" + packageLabel + ", "
         + "packageInfo=" + packageInfo
        + "}";
  }

}
