/*
 * Holds one keep-alive record as an immutable Wire protobuf message. It carries a begin and an end
 * timestamp string, a device uptime in seconds, and nine counters of how often the device was
 * woken by each source. Instances come either from the public eleven-argument constructor or from
 * Builder, whose public fields and chained setters collect values until build() passes them
 * through the private constructor. Equality compares all eleven fields, and hashCode folds the
 * same eleven into a value cached in the inherited hashCode field. No constructor fills in
 * defaults or checks values, so any field left unset stays null.
 */
package metrics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * Represents a keep-alive action by the device.
 */
public final class KeepAlive extends Message {

  /**
   * Pins the Java serialization version instead of letting it be derived from the shape of the
   * class.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Default values for each field, for callers that want a value in place of null. The
   * constructors never apply them, and both timestamp defaults are empty strings.
   */
  public static final String DEFAULT_BEGIN_TIMESTAMP = "";
  public static final String DEFAULT_END_TIMESTAMP = "";
  public static final Integer DEFAULT_UPTIME_SECONDS = 0;
  /**
   * Each count default is set from the one before it, so the chain ends at DEFAULT_UPTIME_SECONDS.
   * All nine count defaults and the uptime default are therefore 0, and changing the uptime
   * default changes every one of them.
   */
  public static final Integer DEFAULT_COUNT_STANDARD = DEFAULT_UPTIME_SECONDS;
  public static final Integer DEFAULT_COUNT_URL_SESSION = DEFAULT_COUNT_STANDARD;
  public static final Integer DEFAULT_COUNT_BACKGROUND_FETCH = DEFAULT_COUNT_URL_SESSION;
  public static final Integer DEFAULT_COUNT_URL_SCHEME = DEFAULT_COUNT_BACKGROUND_FETCH;
  public static final Integer DEFAULT_COUNT_LOCAL_NOTIFICATION = DEFAULT_COUNT_URL_SCHEME;
  public static final Integer DEFAULT_COUNT_APNS = DEFAULT_COUNT_LOCAL_NOTIFICATION;
  public static final Integer DEFAULT_COUNT_LOCATION_CHANGE = DEFAULT_COUNT_APNS;
  public static final Integer DEFAULT_COUNT_WIFI_NETWORK_SCAN = DEFAULT_COUNT_LOCATION_CHANGE;

  /** Timestamp representing when the first keep alive action in this event was triggered */
  @ProtoField(tag = 1, type = STRING)
  public final String begin_timestamp;

  /** Timestamp representing when the final keep alive action in this event was triggered */
  @ProtoField(tag = 2, type = STRING)
  public final String end_timestamp;

  /** Uptime of the device in seconds */
  @ProtoField(tag = 3, type = INT32)
  public final Integer uptime_seconds;

  /** how many times the device was awoken by a standard wakeup */
  @ProtoField(tag = 4, type = INT32)
  public final Integer count_standard;

  /** how many times the device was awoken by IOS url session */
  @ProtoField(tag = 5, type = INT32)
  public final Integer count_url_session;

  /** how many times the device was awoken by background fetch */
  @ProtoField(tag = 6, type = INT32)
  public final Integer count_background_fetch;

  /** how many times the device was awoken by IOS url scheme */
  @ProtoField(tag = 7, type = INT32)
  public final Integer count_url_scheme;

  /** how many times the device was awoken by a local notification */
  @ProtoField(tag = 8, type = INT32)
  public final Integer count_local_notification;

  /** how many times the device was awoken by IOS push notification */
  @ProtoField(tag = 9, type = INT32)
  public final Integer count_apns;

  /** how many times the device was awoken by significant location change */
  @ProtoField(tag = 10, type = INT32)
  public final Integer count_location_change;

  /** how many times the device was awoken by scanning for wifi networks */
  @ProtoField(tag = 11, type = INT32)
  public final Integer count_wifi_network_scan;

  /**
   * Two messages are equal only when all eleven fields match. Fields are compared through the
   * null-safe equals helper inherited from Message, so two nulls in the same field match while
   * null against 0 does not.
   */
  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof KeepAlive)) return false;
    KeepAlive o = (KeepAlive) other;
    return equals(begin_timestamp, o.begin_timestamp)
        && equals(end_timestamp, o.end_timestamp)
        && equals(uptime_seconds, o.uptime_seconds)
        && equals(count_standard, o.count_standard)
        && equals(count_url_session, o.count_url_session)
        && equals(count_background_fetch, o.count_background_fetch)
        && equals(count_url_scheme, o.count_url_scheme)
        && equals(count_local_notification, o.count_local_notification)
        && equals(count_apns, o.count_apns)
        && equals(count_location_change, o.count_location_change)
        && equals(count_wifi_network_scan, o.count_wifi_network_scan);
  }

  /**
   * Computes the hash once and stores it in the hashCode field inherited from Message, where 0
   * means not yet computed. The fields are final, so the cached value cannot go stale.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starts from the first field's hash, then for each further field multiplies the running
      // total by 37 and adds that field's hash, with null adding 0 and int overflow wrapping. For
      // example, with only count_location_change set to 3, the total stays 0 until that field
      // makes it 3, and the last field gives 3 * 37 + 0 = 111.
      result = begin_timestamp != null ? begin_timestamp.hashCode() : 0;
      result = result * 37 + (end_timestamp != null ? end_timestamp.hashCode() : 0);
      result = result * 37 + (uptime_seconds != null ? uptime_seconds.hashCode() : 0);
      result = result * 37 + (count_standard != null ? count_standard.hashCode() : 0);
      result = result * 37 + (count_url_session != null ? count_url_session.hashCode() : 0);
      result = result * 37 + (count_background_fetch != null ? count_background_fetch.hashCode() : 0);
      result = result * 37 + (count_url_scheme != null ? count_url_scheme.hashCode() : 0);
      result = result * 37 + (count_local_notification != null ? count_local_notification.hashCode() : 0);
      result = result * 37 + (count_apns != null ? count_apns.hashCode() : 0);
      result = result * 37 + (count_location_change != null ? count_location_change.hashCode() : 0);
      result = result * 37 + (count_wifi_network_scan != null ? count_wifi_network_scan.hashCode() : 0);
      // A message whose fields hash to 0, such as one with every field null, stores 0 here and so
      // is recomputed on each call.
      hashCode = result;
    }
    return result;
  }

  /**
   * Stores each argument as given, with no null or range checks, so a timestamp may be any string
   * and a count any Integer, negative included.
   */
  public KeepAlive(String begin_timestamp, String end_timestamp, Integer uptime_seconds, Integer count_standard, Integer count_url_session, Integer count_background_fetch, Integer count_url_scheme, Integer count_local_notification, Integer count_apns, Integer count_location_change, Integer count_wifi_network_scan) {
    this.begin_timestamp = begin_timestamp;
    this.end_timestamp = end_timestamp;
    this.uptime_seconds = uptime_seconds;
    this.count_standard = count_standard;
    this.count_url_session = count_url_session;
    this.count_background_fetch = count_background_fetch;
    this.count_url_scheme = count_url_scheme;
    this.count_local_notification = count_local_notification;
    this.count_apns = count_apns;
    this.count_location_change = count_location_change;
    this.count_wifi_network_scan = count_wifi_network_scan;
  }

  /**
   * Reached only through Builder.build(). After the eleven fields are set, it passes the builder
   * to setBuilder so the Message base class can take over whatever the builder holds beyond these
   * fields.
   */
  private KeepAlive(Builder builder) {
    this(builder.begin_timestamp, builder.end_timestamp, builder.uptime_seconds, builder.count_standard, builder.count_url_session, builder.count_background_fetch, builder.count_url_scheme, builder.count_local_notification, builder.count_apns, builder.count_location_change, builder.count_wifi_network_scan);
    setBuilder(builder);
  }

  /**
   * Collects field values through public fields or chained setters until build(). Each call to
   * build() makes a new KeepAlive from the values at that moment, so one builder can produce
   * several messages.
   */
  public static final class Builder extends Message.Builder<KeepAlive> {

    public String begin_timestamp;

    public String end_timestamp;

    public Integer uptime_seconds;

    public Integer count_standard;

    public Integer count_url_session;

    public Integer count_background_fetch;

    public Integer count_url_scheme;

    public Integer count_local_notification;

    public Integer count_apns;

    public Integer count_location_change;

    public Integer count_wifi_network_scan;

    /**
     * Starts with every field null.
     */
    public Builder() {
    }

    /**
     * Copies all fields of an existing message, so a changed copy can be derived from it.
     * super(message) runs first so Message.Builder can take what it needs from the message. A null
     * message returns early and leaves every field null.
     */
    public Builder(KeepAlive message) {
      super(message);
      if (message == null) return;
      this.begin_timestamp = message.begin_timestamp;
      this.end_timestamp = message.end_timestamp;
      this.uptime_seconds = message.uptime_seconds;
      this.count_standard = message.count_standard;
      this.count_url_session = message.count_url_session;
      this.count_background_fetch = message.count_background_fetch;
      this.count_url_scheme = message.count_url_scheme;
      this.count_local_notification = message.count_local_notification;
      this.count_apns = message.count_apns;
      this.count_location_change = message.count_location_change;
      this.count_wifi_network_scan = message.count_wifi_network_scan;
    }

    /**
     * Like each setter below, stores the value as given, null included, and returns this so calls
     * can be chained.
     */
    public Builder begin_timestamp(String begin_timestamp) {
      this.begin_timestamp = begin_timestamp;
      return this;
    }

    public Builder end_timestamp(String end_timestamp) {
      this.end_timestamp = end_timestamp;
      return this;
    }

    public Builder uptime_seconds(Integer uptime_seconds) {
      this.uptime_seconds = uptime_seconds;
      return this;
    }

    public Builder count_standard(Integer count_standard) {
      this.count_standard = count_standard;
      return this;
    }

    public Builder count_url_session(Integer count_url_session) {
      this.count_url_session = count_url_session;
      return this;
    }

    public Builder count_background_fetch(Integer count_background_fetch) {
      this.count_background_fetch = count_background_fetch;
      return this;
    }

    public Builder count_url_scheme(Integer count_url_scheme) {
      this.count_url_scheme = count_url_scheme;
      return this;
    }

    public Builder count_local_notification(Integer count_local_notification) {
      this.count_local_notification = count_local_notification;
      return this;
    }

    public Builder count_apns(Integer count_apns) {
      this.count_apns = count_apns;
      return this;
    }

    public Builder count_location_change(Integer count_location_change) {
      this.count_location_change = count_location_change;
      return this;
    }

    public Builder count_wifi_network_scan(Integer count_wifi_network_scan) {
      this.count_wifi_network_scan = count_wifi_network_scan;
      return this;
    }

    /**
     * No field is required, so a builder with nothing set still builds a message whose fields are
     * all null.
     */
    @Override
    public KeepAlive build() {
      return new KeepAlive(this);
    }
  }
}
