/*
 * Immutable settings value with four flags and two non-null strings, built through a builder whose
 * boxed fields stay null until set. build() collects the name of every unset property into one
 * message, so a caller missing several learns about all of them at once, and it constructs the
 * value only when all six are present. Equality takes any SyncSettings and compares all six
 * properties through their getters, and hashCode mixes the same six so equal values hash alike.
 */
package com.peltara.metron;

final class AutoValueMetronSenderConfig extends SyncSettings {

  private final boolean secure;
  private final boolean verbose;
  private final String endpoint;
  private final String authToken;
  private final boolean enabled;
  private final boolean retryable;

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public String getEndpoint() {
    return endpoint;
  }

  @Override
  public boolean isVerbose() {
    return verbose;
  }

  @Override
  public String getAuthToken() {
    return authToken;
  }

  @Override
  public boolean isRetryable() {
    return retryable;
  }

  @Override
  public boolean isSecure() {
    return secure;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SyncSettings) {
      SyncSettings that = (SyncSettings) o;
      // The two strings are dereferenced without null checks because the builder refuses null for
      // both and the constructor is reachable only from build().
      return (this.secure == that.isSecure())
           && (this.verbose == that.isVerbose())
           && (this.endpoint.equals(that.getEndpoint()))
           && (this.authToken.equals(that.getAuthToken()))
           && (this.enabled == that.isEnabled())
           && (this.retryable == that.isRetryable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each step multiplies by 1000003 and XORs in the next property; booleans contribute 1231 or
    // 1237, the same values Boolean.hashCode uses.
    h ^= secure ? 1231 : 1237;
    h *= 1000003;
    h ^= verbose ? 1231 : 1237;
    h *= 1000003;
    h ^= endpoint.hashCode();
    h *= 1000003;
    h ^= authToken.hashCode();
    h *= 1000003;
    h ^= enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= retryable ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    // Labels here match the property names in the builder's error messages, e.g. endpoint prints
    // as channel and authToken as eventType.
    return "MetronSenderConfig{"
        + "shouldSend=" + secure
        + ", deduplicate=" + verbose
        + ", channel=" + endpoint
        + ", eventType=" + authToken
        + ", bypassQueue=" + enabled
        + ", isDetectionEvent=" + retryable
        + "}";
  }

  private AutoValueMetronSenderConfig(
      boolean secure,
      boolean verbose,
      String endpoint,
      String authToken,
      boolean enabled,
      boolean retryable) {
    this.secure = secure;
    this.verbose = verbose;
    this.endpoint = endpoint;
    this.authToken = authToken;
    this.enabled = enabled;
    this.retryable = retryable;
  }

  static final class Builder extends SyncSettings.Builder {
    /**
     * Boxed so that null can mark a property never set; build() checks each one for null.
     */
    private Boolean secure;
    private Boolean verbose;
    private String endpoint;
    private String authToken;
    private Boolean enabled;
    private Boolean retryable;
    @Override
    public SyncSettings.Builder setEndpoint(String endpoint) {
      // Rejects null at once rather than leaving it for build() to report as missing.
      if (endpoint == null) {
        throw new NullPointerException("Null channel");
      }
      this.endpoint = endpoint;
      return this;
    }
    @Override
    public SyncSettings.Builder setVerbose(boolean verbose) {
      this.verbose = verbose;
      return this;
    }
    @Override
    public SyncSettings.Builder setRetryable(boolean retryable) {
      this.retryable = retryable;
      return this;
    }
    @Override
    public SyncSettings.Builder setSecure(boolean secure) {
      this.secure = secure;
      return this;
    }
    @Override
    public SyncSettings.Builder setAuthToken(String authToken) {
      if (authToken == null) {
        throw new NullPointerException("Null eventType");
      }
      this.authToken = authToken;
      return this;
    }
    @Override
    public SyncSettings.Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    public SyncSettings build() {
      String missing = "";
      // Example: with only endpoint and authToken set, missing ends up as " shouldSend deduplicate
      // bypassQueue isDetectionEvent" and the exception message reads "Missing required
      // properties: shouldSend deduplicate bypassQueue isDetectionEvent".
      if (secure == null) {
        missing += " shouldSend";
      }
      if (verbose == null) {
        missing += " deduplicate";
      }
      if (endpoint == null) {
        missing += " channel";
      }
      if (authToken == null) {
        missing += " eventType";
      }
      if (enabled == null) {
        missing += " bypassQueue";
      }
      if (retryable == null) {
        missing += " isDetectionEvent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValueMetronSenderConfig(
          this.secure,
          this.verbose,
          this.endpoint,
          this.authToken,
          this.enabled,
          this.retryable);
    }
  }

}
