/*
 * HashMap from asset to its assertion list whose get never returns null: a missing key gets a new
 * empty list, which is stored under that key.
 */
package com.peltara.scan.asset;

import java.util.HashMap;

public class AssertionMap extends HashMap<Asset, AssertionList> {
  private static final long serialVersionUID = 7454397269430202301L;

  static {
    org.slf4j.LoggerFactory.getLogger(AssertionMap.class);
  }

  @Override
  public AssertionList get(Object a) {
    // A key that is not an Asset throws ClassCastException here instead of returning null.
    Asset asset = (Asset)a;
    AssertionList assertions = super.get(asset);
    if (assertions == null) {
      assertions = new AssertionList();
      super.put(asset, assertions);
    }
    return assertions;
  }
}
