/*
 * Declares an immutable pair of cluster name and discovery URL, built through a fluent builder;
 * builder() hands back the concrete builder in DiscoveryServiceConfigValue, which checks neither
 * value, so an unset one stays null.
 */
package com.peltara.restclient.discovery;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DiscoveryServiceConfig {

  public abstract String getCluster();

  public abstract String getDiscoveryUrl();

  @AutoValue.Builder
  public static abstract class DiscoveryServiceConfigBuilder {

    public abstract DiscoveryServiceConfigBuilder setCluster(String cluster);

    public abstract DiscoveryServiceConfigBuilder setDiscoveryUrl(String discoveryUrl);

    public abstract DiscoveryServiceConfig build();

  }

  public static DiscoveryServiceConfigBuilder builder() {
    return new DiscoveryServiceConfigValue.DiscoveryServiceConfigValueBuilder();
  }

}
