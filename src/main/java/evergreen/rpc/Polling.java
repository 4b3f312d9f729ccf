/*
 * Immutable Wire protocol-buffer message carrying four optional scan-schedule values: three
 * strings and an integer interval. Callers either pass all four values to the public constructor,
 * or fill the nested Builder field by field and call build(). build() routes through the private
 * constructor so that unknown fields held by the builder are carried over. No field is required,
 * so build() does not reject a builder; unset fields stay null, and the DEFAULT_ constants give
 * the fallback values. equals and hashCode compare all four fields, and the hash is cached after
 * first use.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class Polling extends Message {

  /**
   * Fallbacks for unset fields; the message fields themselves remain null rather than taking these
   * values.
   */
  public static final String DEFAULT_LAST_SECONDARY_SCAN = "";
  public static final String DEFAULT_LAST_SUCCESSFUL_SCAN = "";
  public static final String DEFAULT_NEXT_SCAN_TIME = "";
  public static final Integer DEFAULT_SCAN_INTERVAL_MIN = 0;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String last_secondary_scan;

  @ProtoField(tag = 2, type = STRING)
  public final String last_successful_scan;

  @ProtoField(tag = 3, type = STRING)
  public final String next_scan_time;

  @ProtoField(tag = 4, type = INT32)
  public final Integer scan_interval_min;

  public Polling(String last_secondary_scan, String last_successful_scan, String next_scan_time, Integer scan_interval_min) {
    this.last_secondary_scan = last_secondary_scan;
    this.last_successful_scan = last_successful_scan;
    this.next_scan_time = next_scan_time;
    this.scan_interval_min = scan_interval_min;
  }

  private Polling(Builder builder) {
    this(builder.last_secondary_scan, builder.last_successful_scan, builder.next_scan_time, builder.scan_interval_min);
    // Runs after the field assignments and copies any unknown fields the builder gathered into
    // this message.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Polling)) return false;
    Polling o = (Polling) other;
    return equals(last_secondary_scan, o.last_secondary_scan)
        && equals(last_successful_scan, o.last_successful_scan)
        && equals(next_scan_time, o.next_scan_time)
        && equals(scan_interval_min, o.scan_interval_min);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // message whose fields all hash to zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = last_secondary_scan != null ? last_secondary_scan.hashCode() : 0;
      result = result * 37 + (last_successful_scan != null ? last_successful_scan.hashCode() : 0);
      result = result * 37 + (next_scan_time != null ? next_scan_time.hashCode() : 0);
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; with
      // only scan_interval_min set to 5, the result is ((0*37+0)*37+0)*37+5 = 5.
      result = result * 37 + (scan_interval_min != null ? scan_interval_min.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Polling> {

    public String last_secondary_scan;
    public String last_successful_scan;
    public String next_scan_time;
    public Integer scan_interval_min;

    public Builder() {
    }

    public Builder(Polling message) {
      super(message);
      // A null message gives a builder with every field left null.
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

    /**
     * Performs no required-field check because all four fields are optional.
     */
    @Override
    public Polling build() {
      return new Polling(this);
    }
  }
}
