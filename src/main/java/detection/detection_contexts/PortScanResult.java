/*
 * Defines an immutable Wire protobuf message that reports a polling interval in seconds along with
 * two repeated lists, one of NetworkStackCounter and one of PortActivityDetection. The constructor
 * stores immutable copies of both lists, and the Builder gives each list a separate copy and
 * rejects lists holding null elements. equals compares the interval and both lists in order, and
 * hashCode is cached after the first computation.
 */
package detection.detection_contexts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.UINT32;
import static com.squareup.wire.Message.Label.REPEATED;

public final class PortScanResult extends Message {
  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_POLL_FREQUENCY_SECONDS = 0;
  /**
   * Both list defaults are immutable shared empty lists, so code that reads a default must not try
   * to add to it.
   */
  public static final List<NetworkStackCounter> DEFAULT_COUNTERS = Collections.emptyList();
  public static final List<PortActivityDetection> DEFAULT_PACKET_DETECTIONS = Collections.emptyList();

  /**
   * A UINT32 in a signed Integer, so intervals above 2147483647 would appear negative; nothing
   * here checks the range.
   */
  @ProtoField(tag = 1, type = UINT32)
  public final Integer poll_frequency_seconds;

  @ProtoField(tag = 2, messageType = NetworkStackCounter.class, label = REPEATED)
  public final List<NetworkStackCounter> counters;

  @ProtoField(tag = 3, messageType = PortActivityDetection.class, label = REPEATED)
  public final List<PortActivityDetection> packet_detections;

  /**
   * Both lists pass through immutableCopyOf, so the caller can later change its own lists without
   * affecting this message.
   */
  public PortScanResult(Integer poll_frequency_seconds, List<NetworkStackCounter> counters, List<PortActivityDetection> packet_detections) {
    this.poll_frequency_seconds = poll_frequency_seconds;
    this.counters = immutableCopyOf(counters);
    this.packet_detections = immutableCopyOf(packet_detections);
  }

  private PortScanResult(Builder builder) {
    this(builder.poll_frequency_seconds, builder.counters, builder.packet_detections);
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PortScanResult)) return false;
    PortScanResult other = (PortScanResult) o;
    return equals(poll_frequency_seconds, other.poll_frequency_seconds)
        && equals(counters, other.counters)
        && equals(packet_detections, other.packet_detections);
  }

  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = poll_frequency_seconds != null ? poll_frequency_seconds.hashCode() : 0;
      // A null list adds 1, the same as an empty list, whose List.hashCode is 1; with
      // poll_frequency_seconds 0 and both lists empty the hash is 0, then 0 * 37 + 1 = 1, then 1 *
      // 37 + 1 = 38.
      result = result * 37 + (counters != null ? counters.hashCode() : 1);
      result = result * 37 + (packet_detections != null ? packet_detections.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PortScanResult> {

    public Integer poll_frequency_seconds;
    public List<NetworkStackCounter> counters;
    public List<PortActivityDetection> packet_detections;

    public Builder() {
    }

    public Builder(PortScanResult message) {
      super(message);
      if (message == null) return;
      this.poll_frequency_seconds = message.poll_frequency_seconds;
      // copyOf gives the builder lists of its own, separate from the message's immutable ones, so
      // a builder made from a message can be edited safely.
      this.counters = copyOf(message.counters);
      this.packet_detections = copyOf(message.packet_detections);
    }

    public Builder poll_frequency_seconds(Integer poll_frequency_seconds) {
      this.poll_frequency_seconds = poll_frequency_seconds;
      return this;
    }

    public Builder counters(List<NetworkStackCounter> counters) {
      // checkForNulls rejects a list with a null element, and the same check guards
      // packet_detections below.
      this.counters = checkForNulls(counters);
      return this;
    }

    public Builder packet_detections(List<PortActivityDetection> packet_detections) {
      this.packet_detections = checkForNulls(packet_detections);
      return this;
    }

    @Override public PortScanResult build() {
      return new PortScanResult(this);
    }
  }
}
