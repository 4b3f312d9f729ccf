/*
 * Defines an immutable Wire message describing scan timing: three optional strings for the last
 * secondary scan, the last successful scan and the next scan time, and an int32 interval in
 * minutes. The times travel as plain strings, so nothing here parses or validates their format,
 * and scan_interval_min is not range-checked. A nested Builder collects values field by field, and
 * build() creates the message without any required-field check.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AppPolling extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * The empty-string and zero defaults are for readers of absent fields. The constructor never
   * substitutes them, so unset fields are null.
   */
  public static final String DEFAULT_LAST_SECONDARY_SCAN = "";
  public static final String DEFAULT_LAST_SUCCESSFUL_SCAN = "";
  public static final String DEFAULT_NEXT_SCAN_TIME = "";
  public static final Integer DEFAULT_SCAN_INTERVAL_MIN = 0;

  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String last_secondary_scan;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String last_successful_scan;

  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String next_scan_time;

  @ProtoField(tag = 4, type = Datatype.INT32)
  public final Integer scan_interval_min;

  /**
   * The parameters follow tag order 1 to 4. The first three are all Strings, so swapping two of
   * them still compiles but silently mislabels the times.
   */
  public AppPolling(String last_secondary_scan, String last_successful_scan, String next_scan_time, Integer scan_interval_min) {
    this.last_secondary_scan = last_secondary_scan;
    this.last_successful_scan = last_successful_scan;
    this.next_scan_time = next_scan_time;
    this.scan_interval_min = scan_interval_min;
  }

  private AppPolling(Builder builder) {
    this(builder.last_secondary_scan, builder.last_successful_scan, builder.next_scan_time, builder.scan_interval_min);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppPolling)) return false;
    AppPolling o = (AppPolling) other;
    return equals(last_secondary_scan, o.last_secondary_scan)
        && equals(last_successful_scan, o.last_successful_scan)
        && equals(next_scan_time, o.next_scan_time)
        && equals(scan_interval_min, o.scan_interval_min);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field. Example: with only scan_interval_min = 15 set,
    // ((0*37+0)*37+0)*37+15 = 15.
    int result = hashCode;
    if (result == 0) {
      result = last_secondary_scan != null ? last_secondary_scan.hashCode() : 0;
      result = result * 37 + (last_successful_scan != null ? last_successful_scan.hashCode() : 0);
      result = result * 37 + (next_scan_time != null ? next_scan_time.hashCode() : 0);
      result = result * 37 + (scan_interval_min != null ? scan_interval_min.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AppPolling> {

    public String last_secondary_scan;
    public String last_successful_scan;
    public String next_scan_time;
    public Integer scan_interval_min;

    public Builder() {
    }

    /**
     * On a null message the constructor returns early after super, leaving every field null.
     * Otherwise it copies all four fields.
     */
    public Builder(AppPolling message) {
      super(message);
      if (message == null) return;
      this.last_secondary_scan = message.last_secondary_scan;
      this.last_successful_scan = message.last_successful_scan;
      this.next_scan_time = message.next_scan_time;
      this.scan_interval_min = message.scan_interval_min;
    }

    public Builder last_secondary_scan(String last_secondary_scan) {
      this.last_secondary_scan = last_secondary_scan;
      return this;
    }

    public Builder last_successful_scan(String last_successful_scan) {
      this.last_successful_scan = last_successful_scan;
      return this;
    }

    public Builder next_scan_time(String next_scan_time) {
      this.next_scan_time = next_scan_time;
      return this;
    }

    public Builder scan_interval_min(Integer scan_interval_min) {
      this.scan_interval_min = scan_interval_min;
      return this;
    }

    @Override
    public AppPolling build() {
      return new AppPolling(this);
    }
  }
}
