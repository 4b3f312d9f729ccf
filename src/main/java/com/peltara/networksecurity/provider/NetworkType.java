/*
 * Lists three network kinds, each with the label getName returns, such as "WIFI".
 */
package com.peltara.networksecurity.provider;

public enum NetworkType {
  NETWORK_TYPE_WIFI("WIFI"),
  NETWORK_TYPE_MOBILE("MOBILE"),
  NETWORK_TYPE_VPN("VPN");

  private final String name;

  NetworkType(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
