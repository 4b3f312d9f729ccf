/*
 * Concrete immutable implementation of DiscoveryServiceConfig and its builder: the builder
 * collects values in mutable fields and build() copies them into a new instance through the
 * private constructor. Equality and hashing are value based and tolerate null fields.
 */
package com.peltara.restclient.discovery;

final class DiscoveryServiceConfigValue extends DiscoveryServiceConfig {

  private final String discoveryUrl;
  private final String cluster;

  @Override
  public String getCluster() {
    return cluster;
  }

  @Override
  public String getDiscoveryUrl() {
    return discoveryUrl;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so any DiscoveryServiceConfig with an equal URL and cluster
    // counts as equal, not only this class.
    if (o instanceof DiscoveryServiceConfig) {
      DiscoveryServiceConfig that = (DiscoveryServiceConfig) o;
      return (this.discoveryUrl == null ? that.getDiscoveryUrl() == null : this.discoveryUrl.equals(that.getDiscoveryUrl()))
           && (this.cluster == null ? that.getCluster() == null : this.cluster.equals(that.getCluster()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both fields with the multiplier 1000003 in int arithmetic; with both fields null the
    // result is 1000003 * 1000003 wrapped to -721379959.
    int h = 1000003;
    h ^= (discoveryUrl == null) ? 0 : discoveryUrl.hashCode();
    h *= 1000003;
    h ^= (cluster == null) ? 0 : cluster.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DiscoveryServiceConfig{"
         + "discoveryUrl=" + discoveryUrl + ", "
         + "cluster=" + cluster
         + "}";
  }

  private DiscoveryServiceConfigValue(String discoveryUrl, String cluster) {
    this.discoveryUrl = discoveryUrl;
    this.cluster = cluster;
  }

  static final class DiscoveryServiceConfigValueBuilder extends DiscoveryServiceConfigBuilder {
    private String discoveryUrl;
    private String cluster;
    
    @Override
    public DiscoveryServiceConfigBuilder setCluster(String cluster) {
      this.cluster = cluster;
      return this;
    }

    @Override
    public DiscoveryServiceConfigBuilder setDiscoveryUrl(String discoveryUrl) {
      this.discoveryUrl = discoveryUrl;
      return this;
    }

    /**
     * Nothing is reset, so the builder can be reused and each call returns a fresh instance with
     * the current values.
     */
    @Override
    public DiscoveryServiceConfig build() {
      return new DiscoveryServiceConfigValue(discoveryUrl, cluster);
    }
  }
}
