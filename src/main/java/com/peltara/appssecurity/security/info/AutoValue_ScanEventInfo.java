package com.peltara.appssecurity.security.info;

/**
 * Written in the form AutoValue generates for ScanEventInfo. The device guid is required: the
 * constructor and build() reject a missing one.
 */
final class AutoValue_ScanEventInfo extends ScanEventInfo {
  private final String deviceGuid;
  private final long otaVersion;

  private AutoValue_ScanEventInfo(String deviceGuid, long otaVersion) {
    this.deviceGuid = deviceGuid;
    this.otaVersion = otaVersion;
  }

  @Override
  public String getDeviceGuid() {
    return deviceGuid;
  }

  @Override
  public long getOtaVersion() {
    return otaVersion;
  }

  @Override
  public String toString() {
    return "ScanEventInfo{"
        + "deviceGuid=" + deviceGuid + ", "
        + "otaVersion=" + otaVersion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScanEventInfo) {
      ScanEventInfo that = (ScanEventInfo) o;
      return this.deviceGuid.equals(that.getDeviceGuid())
          && this.otaVersion == that.getOtaVersion();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= deviceGuid.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((otaVersion >>> 32) ^ otaVersion);
    return h$;
  }

  static final class Builder extends ScanEventInfo.Builder {
    private String deviceGuid;
    private Long otaVersion;

    Builder() {
    }

    @Override
    public ScanEventInfo.Builder setDeviceGuid(String deviceGuid) {
      if (deviceGuid == null) {
        throw new NullPointerException("Null deviceGuid");
      }
      this.deviceGuid = deviceGuid;
      return this;
    }

    @Override
    public ScanEventInfo.Builder setOtaVersion(long otaVersion) {
      this.otaVersion = otaVersion;
      return this;
    }

    @Override
    public ScanEventInfo build() {
      String missing = "";
      if (this.deviceGuid == null) {
        missing += " deviceGuid";
      }
      if (this.otaVersion == null) {
        missing += " otaVersion";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ScanEventInfo(this.deviceGuid, this.otaVersion);
    }
  }
}
