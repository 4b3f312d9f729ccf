/*
 * Holds one reason the safe-browsing protection was paused, as an immutable Wire protobuf message.
 * It carries a reason type, a count, and a repeated list of pause durations in seconds. The nested
 * SafeBrowsingPausedReasonType enum supplies the reasons, each tied to a fixed numeric value.
 * Builder gathers values, and build() routes them through the private constructor, which passes
 * the list through immutableCopyOf before storing it.
 */
package metrics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.UINT64;
import static com.squareup.wire.Message.Label.REPEATED;

public final class SafeBrowsingPausedReason extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * The type default is SB_PAUSED_UNKNOWN_REASON, the value-0 entry, and the list default is an
   * empty list. The constructor substitutes neither of them for null.
   */
  public static final SafeBrowsingPausedReasonType DEFAULT_TYPE = SafeBrowsingPausedReasonType.SB_PAUSED_UNKNOWN_REASON;
  public static final Integer DEFAULT_COUNT = 0;
  public static final List<Long> DEFAULT_PAUSE_DURATIONS_SECONDS = Collections.emptyList();

  @ProtoField(tag = 1, type = ENUM)
  public final SafeBrowsingPausedReasonType type;

  @ProtoField(tag = 2, type = INT32)
  public final Integer count;

  /** Contains the number of seconds the safe browsing protection was paused. */
  @ProtoField(tag = 3, type = UINT64, label = REPEATED)
  public final List<Long> pause_durations_seconds;

  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SafeBrowsingPausedReason)) return false;
    SafeBrowsingPausedReason o = (SafeBrowsingPausedReason) other;
    return equals(type, o.type)
        && equals(count, o.count)
        && equals(pause_durations_seconds, o.pause_durations_seconds);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (count != null ? count.hashCode() : 0);
      // A null list adds 1 here, whereas the null scalar fields add 0. With type and count null
      // and an empty list, whose List hash is 1, the result is 0 * 37 + 1 = 1.
      result = result * 37 + (pause_durations_seconds != null ? pause_durations_seconds.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public SafeBrowsingPausedReason(SafeBrowsingPausedReasonType type, Integer count, List<Long> pause_durations_seconds) {
    this.type = type;
    this.count = count;
    // Unlike the scalar fields, the list is passed through immutableCopyOf instead of being stored
    // as given.
    this.pause_durations_seconds = immutableCopyOf(pause_durations_seconds);
  }

  private SafeBrowsingPausedReason(Builder builder) {
    this(builder.type, builder.count, builder.pause_durations_seconds);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<SafeBrowsingPausedReason> {

    public SafeBrowsingPausedReasonType type;

    public Integer count;

    public List<Long> pause_durations_seconds;

    public Builder() {
    }

    public Builder(SafeBrowsingPausedReason message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.count = message.count;
      this.pause_durations_seconds = copyOf(message.pause_durations_seconds);
    }

    public Builder type(SafeBrowsingPausedReasonType type) {
      this.type = type;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    public Builder pause_durations_seconds(List<Long> pause_durations_seconds) {
      // Runs the list through checkForNulls before keeping it, so any screening of null elements
      // happens when the list is set, not when build() runs.
      this.pause_durations_seconds = checkForNulls(pause_durations_seconds);
      return this;
    }

    @Override
    public SafeBrowsingPausedReason build() {
      return new SafeBrowsingPausedReason(this);
    }
  }

  /**
   * Each reason is identified by its numeric value, not its declaration order, when encoded, so
   * the values must stay unique and unchanged. Pause codes run from 1100 to 1108, with 0 for an
   * unknown reason.
   */
  public enum SafeBrowsingPausedReasonType implements ProtoEnum {
    SB_PAUSED_UNKNOWN_REASON(0),

    /* Safe browsing pause codes start at 1100. */
    SB_PAUSED_CANNOT_FIND_PRIVATE_IP_ADDRESS(1100),

    SB_PAUSED_HTTP_PROXY(1101),

    SB_PAUSED_PRIVATE_DNS_STRICT_MODE(1102),

    SB_PAUSED_ANOTHER_VPN_RUNNING(1103),

    SB_PAUSED_ANOTHER_LOOKOUT_VPN_RUNNING(1104),

    SB_PAUSED_INVALID_LINK_PROPERTIES(1105),

    /** The device was paused because the user disabled DoH protection. */
    SB_PAUSED_DOH_USER_DISABLED(1106),

    /** The device was paused because the DoH server was unreachable. */
    SB_PAUSED_DOH_UNREACHABLE(1107),

    /** The device was paused because the DoH session expired. */
    SB_PAUSED_DOH_SESSION_EXPIRED(1108);

    private final int value;

    private SafeBrowsingPausedReasonType(int value) {
      this.value = value;
    }

    /**
     * Returns the number given in the declaration, for example 1107 for SB_PAUSED_DOH_UNREACHABLE.
     */
    @Override public int getValue() {
      return value;
    }
  }
}
