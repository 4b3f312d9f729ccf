/*
 * Asset assertion with the fixed path "duplicate_package_asset" and no record until one is
 * accepted.
 */
package com.peltara.scan.asset;

public class DuplicatePackageAsset extends AssetAssertion {

  public DuplicatePackageAsset() {
    super("duplicate_package_asset");
  }
}
