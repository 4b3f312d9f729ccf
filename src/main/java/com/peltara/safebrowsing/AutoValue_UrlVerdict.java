package com.peltara.safebrowsing;

import androidx.annotation.Nullable;

import com.peltara.bluffdale.messages.safe_browsing.URLDeviceResponse;
import com.peltara.bluffdale.messages.safe_browsing.URLReportingReason;

/**
 * Written in the form AutoValue generates for UrlVerdict. The response is required; reason and
 * policyGuid may be null.
 */
final class AutoValue_UrlVerdict extends UrlVerdict {
  private final long timestamp;
  private final URLReportingReason reason;
  private final URLDeviceResponse response;
  private final String policyGuid;

  AutoValue_UrlVerdict(
      long timestamp,
      @Nullable URLReportingReason reason,
      URLDeviceResponse response,
      @Nullable String policyGuid) {
    this.timestamp = timestamp;
    this.reason = reason;
    if (response == null) {
      throw new NullPointerException("Null response");
    }
    this.response = response;
    this.policyGuid = policyGuid;
  }

  @Override
  public long getTimestamp() {
    return timestamp;
  }

  @Nullable
  @Override
  public URLReportingReason getReason() {
    return reason;
  }

  @Override
  public URLDeviceResponse getResponse() {
    return response;
  }

  @Nullable
  @Override
  public String getPolicyGuid() {
    return policyGuid;
  }

  @Override
  public String toString() {
    return "UrlVerdict{"
        + "timestamp=" + timestamp + ", "
        + "reason=" + reason + ", "
        + "response=" + response + ", "
        + "policyGuid=" + policyGuid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UrlVerdict) {
      UrlVerdict that = (UrlVerdict) o;
      return this.timestamp == that.getTimestamp()
          && (this.reason == null ? that.getReason() == null : this.reason.equals(that.getReason()))
          && this.response.equals(that.getResponse())
          && (this.policyGuid == null ? that.getPolicyGuid() == null : this.policyGuid.equals(that.getPolicyGuid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
    h$ *= 1000003;
    h$ ^= (reason == null) ? 0 : reason.hashCode();
    h$ *= 1000003;
    h$ ^= response.hashCode();
    h$ *= 1000003;
    h$ ^= (policyGuid == null) ? 0 : policyGuid.hashCode();
    return h$;
  }
}
