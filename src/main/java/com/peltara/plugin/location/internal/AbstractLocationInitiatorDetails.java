package com.peltara.plugin.location.internal;

/**
 * The value part of LocationInitiatorDetails (AutoValue's $AutoValue class): the fields, their
 * getters, equals, hashCode and toString. LocationInitiatorDetailsValue adds the Gson adapter.
 */
abstract class AbstractLocationInitiatorDetails extends LocationInitiatorDetails {

  private final LocationInitiatorDetails.LocationInitiator locationInitiator;
  private final int maxLocationAccuracy;
  private final int secondsToMonitor;
  private final String cmdId;
  private final String cmdType;

  AbstractLocationInitiatorDetails(
      final LocationInitiatorDetails.LocationInitiator locationInitiator,
      final int maxLocationAccuracy,
      final int secondsToMonitor,
      final String cmdId,
      final String cmdType) {
    if (locationInitiator == null) {
      throw new NullPointerException("Null locationInitiator");
    }
    this.locationInitiator = locationInitiator;
    this.maxLocationAccuracy = maxLocationAccuracy;
    this.secondsToMonitor = secondsToMonitor;
    if (cmdId == null) {
      throw new NullPointerException("Null cmdId");
    }
    this.cmdId = cmdId;
    if (cmdType == null) {
      throw new NullPointerException("Null cmdType");
    }
    this.cmdType = cmdType;
  }

  @Override
  public LocationInitiatorDetails.LocationInitiator getLocationInitiator() {
    return locationInitiator;
  }

  @Override
  public int getMaxLocationAccuracy() {
    return maxLocationAccuracy;
  }

  @Override
  public int getSecondsToMonitor() {
    return secondsToMonitor;
  }

  @Override
  public String getCmdId() {
    return cmdId;
  }

  @Override
  public String getCmdType() {
    return cmdType;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocationInitiatorDetails) {
      LocationInitiatorDetails that = (LocationInitiatorDetails) o;
      return this.locationInitiator.equals(that.getLocationInitiator())
          && this.maxLocationAccuracy == that.getMaxLocationAccuracy()
          && this.secondsToMonitor == that.getSecondsToMonitor()
          && this.cmdId.equals(that.getCmdId())
          && this.cmdType.equals(that.getCmdType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= locationInitiator.hashCode();
    h *= 1000003;
    h ^= maxLocationAccuracy;
    h *= 1000003;
    h ^= secondsToMonitor;
    h *= 1000003;
    h ^= cmdId.hashCode();
    h *= 1000003;
    h ^= cmdType.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LocationInitiatorDetails{locationInitiator=" + locationInitiator
        + ", maxLocationAccuracy=" + maxLocationAccuracy
        + ", secondsToMonitor=" + secondsToMonitor
        + ", cmdId=" + cmdId
        + ", cmdType=" + cmdType + "}";
  }
}
