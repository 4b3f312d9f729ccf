/*
 * Carries twenty-three long counters and converts them to and from one flat JSON object through a
 * Gson TypeAdapter. write emits every counter under its snake_case key in one fixed order, using a
 * single Long adapter that is fetched from the Gson instance on first use and cached in a volatile
 * field. read takes the object's members in whatever order they arrive, routes each known key into
 * its local counter, and skips null values and unknown keys. It then passes all the counters by
 * position to the TcpStatsImpl constructor. Adding a counter means touching the constructor, the
 * super call, write, the local defaults, the switch and the final constructor call together.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Value implementation of {@link SafeBrowsingStats.TcpStats} with its JSON type adapter.
 */
final class TcpStatsImpl extends TcpStatsBase {
  /**
   * All twenty-three parameters share the type long, so swapping two of them still compiles. The
   * order here, in the super call and in the constructor call at the end of read must stay
   * identical, or values silently land in the wrong counter.
   */
  TcpStatsImpl(long rstSent, long rstReceived, long finSent, long finReceivedEstablished,
      long finReceivedFinWait2, long finWait2ReceivedOther, long lastAckReceived,
      long windowClosed, long windowOpen, long missingSegment, long duplicateSegment,
      long segmentsForwarded, long segmentsReceivedConnecting, long fullForward,
      long partialForward, long forwardRecoverableError, long forwardUnrecoverableError,
      long forwardRecvRecoverableError, long forwardRecvUnrecoverableError, long forwardRecvEos,
      long forwardDescriptorError, long bytesSentForward, long bytesReceivedForward) {
    // Forwards the arguments by position in exactly the order they were declared. The base class
    // receives the same twenty-three values, with no conversion or check in this class.
    super(rstSent, rstReceived, finSent, finReceivedEstablished, finReceivedFinWait2,
        finWait2ReceivedOther, lastAckReceived, windowClosed, windowOpen, missingSegment,
        duplicateSegment, segmentsForwarded, segmentsReceivedConnecting, fullForward,
        partialForward, forwardRecoverableError, forwardUnrecoverableError,
        forwardRecvRecoverableError, forwardRecvUnrecoverableError, forwardRecvEos,
        forwardDescriptorError, bytesSentForward, bytesReceivedForward);
  }

  /**
   * One instance serves both directions for a given Gson. Its only mutable state is the lazily
   * cached Long adapter, shared by write and read.
   */
  static final class TcpStatsTypeAdapter extends TypeAdapter<SafeBrowsingStats.TcpStats> {
    private final Gson gson;
    /**
     * Stays null until a write or read first needs it. Once set, nothing in this class resets it,
     * so every later null check passes without calling Gson. Because it is volatile, an adapter
     * stored by one thread is visible to the others, and a race only makes two threads each fetch
     * and store one from the same Gson.
     */
    private volatile TypeAdapter<Long> longAdapter;

    TcpStatsTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Gives the same fixed label for every instance. It reveals nothing about the cached adapter
     * or about the Gson it was built with.
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("SafeBrowsingNetworkStatistics.TcpStats")
          .append(")")
          .toString();
    }

    @Override
    public void write(JsonWriter jsonWriter, SafeBrowsingStats.TcpStats object) throws IOException {
      // For a null object the method returns right after nullValue() and writes none of the keys.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every counter is written on every call, even when it is 0, so the output always has all
      // twenty-three keys. The trailing numbers on the name lines run from 0 to 22 in
      // constructor-parameter order.
      jsonWriter.beginObject();
      jsonWriter.name("rst_sent");     // 0
      // This first check is the only one that can find the field empty. The checks after it
      // re-read a field that this block has just filled.
      TypeAdapter<Long> longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      // The Long adapter from the Gson instance decides how each number is written, so its
      // settings apply to every counter in the same way.
      longAdapter_1.write(jsonWriter, object.getRstSent());
      jsonWriter.name("rst_received");     // 1
      // Each name call must be followed by exactly one value write before the next name. Dropping
      // a value write would leave the JsonWriter expecting a value, and the next name call would
      // fail.
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getRstReceived());
      jsonWriter.name("fin_sent");     // 2
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getFinSent());
      jsonWriter.name("fin_received_established");     // 3
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getFinReceivedEstablished());
      jsonWriter.name("fin_received_fin_wait2");     // 4
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getFinReceivedFinWait2());
      jsonWriter.name("fin_wait2_received_other");     // 5
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getFinWait2ReceivedOther());
      jsonWriter.name("last_ack_received");     // 6
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getLastAckReceived());
      jsonWriter.name("window_closed");     // 7
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getWindowClosed());
      jsonWriter.name("window_open");     // 8
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getWindowOpen());
      jsonWriter.name("missing_segment");     // 9
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getMissingSegment());
      jsonWriter.name("duplicate_segment");     // 10
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getDuplicateSegment());
      jsonWriter.name("segments_forwarded");     // 11
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getSegmentsForwarded());
      // Key spelling here must match the matching case label in read character for character,
      // because the reader compares names by exact equality. Otherwise a written counter would be
      // skipped on the way back and read as 0.
      jsonWriter.name("segments_received_connecting");     // 12
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getSegmentsReceivedConnecting());
      jsonWriter.name("full_forward");     // 13
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getFullForward());
      jsonWriter.name("partial_forward");     // 14
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getPartialForward());
      jsonWriter.name("forward_recoverable_error");     // 15
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getForwardRecoverableError());
      jsonWriter.name("forward_unrecoverable_error");     // 16
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getForwardUnrecoverableError());
      jsonWriter.name("forward_recv_recoverable_error");     // 17
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getForwardRecvRecoverableError());
      jsonWriter.name("forward_recv_unrecoverable_error");     // 18
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getForwardRecvUnrecoverableError());
      jsonWriter.name("forward_recv_eos");     // 19
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getForwardRecvEos());
      jsonWriter.name("forward_descriptor_error");     // 20
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getForwardDescriptorError());
      jsonWriter.name("bytes_sent_forward");     // 21
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      // The byte totals go through the same Long adapter as the event counts, so any long value,
      // up to Long.MAX_VALUE, is handed to the writer unchanged.
      longAdapter_1.write(jsonWriter, object.getBytesSentForward());
      jsonWriter.name("bytes_received_forward");     // 22
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getBytesReceivedForward());
      // endObject closes the brace opened above. Every name has already received its value, so the
      // writer accepts the close.
      jsonWriter.endObject();
    }

    @Override
    public SafeBrowsingStats.TcpStats read(JsonReader jsonReader) throws IOException {
      // A top-level null token gives null instead of a TcpStats, after nextNull().
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject requires the next token to be an object start. A number, string or array at
      // this position makes the reader throw instead of returning a default instance.
      jsonReader.beginObject();
      // The twenty-three locals start at 0 and keep that value for any key that never appears. An
      // empty object, {}, therefore yields an instance whose counters are all zero.
      long _rstSent = 0L;
      long _rstReceived = 0L;
      long _finSent = 0L;
      long _finReceivedEstablished = 0L;
      long _finReceivedFinWait2 = 0L;
      long _finWait2ReceivedOther = 0L;
      long _lastAckReceived = 0L;
      long _windowClosed = 0L;
      long _windowOpen = 0L;
      long _missingSegment = 0L;
      long _duplicateSegment = 0L;
      long _segmentsForwarded = 0L;
      long _segmentsReceivedConnecting = 0L;
      long _fullForward = 0L;
      long _partialForward = 0L;
      long _forwardRecoverableError = 0L;
      long _forwardUnrecoverableError = 0L;
      long _forwardRecvRecoverableError = 0L;
      long _forwardRecvUnrecoverableError = 0L;
      long _forwardRecvEos = 0L;
      long _forwardDescriptorError = 0L;
      long _bytesSentForward = 0L;
      long _bytesReceivedForward = 0L;
      // Members are processed strictly in input order, one name and one value per pass. The loop
      // ends when the reader reaches the closing brace of this object.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // An explicit null is consumed and treated like an absent key, so {"rst_sent":null} leaves
        // rst_sent at 0. After reading, a null and a missing key cannot be told apart.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // The string switch compares names with equals, so matching is case-sensitive. "RST_SENT"
        // does not match rst_sent, falls to the default branch and is skipped.
        switch (_name) {
          case "rst_sent": {
             TypeAdapter<Long> longAdapter_1 = this.longAdapter;
             if (longAdapter_1 == null) {
               longAdapter_1 = gson.getAdapter(Long.class);
               this.longAdapter = longAdapter_1;
             }
             // A key that repeats overwrites the earlier value. For example,
             // {"rst_sent":3,"rst_sent":7} ends with rst_sent at 7.
             _rstSent = longAdapter_1.read(jsonReader).longValue();
             break;
          }
          case "rst_received": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _rstReceived = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "fin_sent": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _finSent = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "fin_received_established": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _finReceivedEstablished = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "fin_received_fin_wait2": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _finReceivedFinWait2 = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "fin_wait2_received_other": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _finWait2ReceivedOther = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "last_ack_received": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _lastAckReceived = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "window_closed": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _windowClosed = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "window_open": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _windowOpen = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "missing_segment": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _missingSegment = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "duplicate_segment": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _duplicateSegment = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "segments_forwarded": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _segmentsForwarded = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "segments_received_connecting": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            // Each case body repeats the same lazy adapter lookup. Whichever case runs first in
            // the adapter's lifetime fills the shared field for all the others and for write.
            _segmentsReceivedConnecting = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "full_forward": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _fullForward = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "partial_forward": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _partialForward = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "forward_recoverable_error": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _forwardRecoverableError = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "forward_unrecoverable_error": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _forwardUnrecoverableError = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "forward_recv_recoverable_error": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _forwardRecvRecoverableError = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "forward_recv_unrecoverable_error": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _forwardRecvUnrecoverableError = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "forward_recv_eos": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _forwardRecvEos = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "forward_descriptor_error": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _forwardDescriptorError = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "bytes_sent_forward": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _bytesSentForward = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case "bytes_received_forward": {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            // Like every other case, this reads the value as a Long and unboxes it. A null can no
            // longer arrive here because null tokens were consumed before the switch.
            _bytesReceivedForward = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          // An unrecognised key has its whole value skipped, however deeply nested. For example,
          // {"rst_sent":3,"extra":[1,{"a":2}]} reads rst_sent as 3 and every other counter as 0.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      // This succeeds only when the reader stands on the closing brace, which holds once the loop
      // has read or skipped every member.
      jsonReader.endObject();
      // The arguments must follow the constructor's parameter order exactly, because all of them
      // are long and a misplaced one would compile without error.
      SafeBrowsingStats.TcpStats newInstance_ =
        new TcpStatsImpl(_rstSent, _rstReceived, _finSent,
          _finReceivedEstablished, _finReceivedFinWait2, _finWait2ReceivedOther, _lastAckReceived,
          _windowClosed, _windowOpen, _missingSegment, _duplicateSegment, _segmentsForwarded,
          _segmentsReceivedConnecting, _fullForward, _partialForward, _forwardRecoverableError,
          _forwardUnrecoverableError, _forwardRecvRecoverableError, _forwardRecvUnrecoverableError,
          _forwardRecvEos, _forwardDescriptorError, _bytesSentForward, _bytesReceivedForward);
      // Each successful read returns a new instance, whatever values the input supplied.
      return newInstance_;
    }
  }
}
