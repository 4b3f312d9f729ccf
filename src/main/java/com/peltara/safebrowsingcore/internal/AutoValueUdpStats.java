/*
 * Serializes and deserializes the thirteen UDP counters of UdpStats to and from a JSON object with
 * snake_case keys, using Gson. The outer class only forwards its constructor arguments, in a fixed
 * positional order, to UdpStatsValue; the nested adapter writes every counter from the getters and
 * builds an AutoValueUdpStats when reading. Both directions fetch Gson's Long adapter lazily and
 * share it through one volatile field. When reading, each counter starts at zero, so a key that is
 * absent or null leaves zero, and keys the switch does not know are skipped.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStats.UdpStats;

import java.io.IOException;

/**
 * Concrete holder of the counters; every non-null result of the adapter's read is this type,
 * whatever UdpStats implementation was written.
 */
final class AutoValueUdpStats extends UdpStatsValue {

  /**
   * Arguments reach the superclass purely by position, so this parameter list, the super call and
   * the constructor call in read() must stay in the same order; swapping two adjacent longs still
   * compiles but mixes up counters.
   */
  AutoValueUdpStats(
      long packetsIntercepted,
      long icmpUnreachSent,
      long datagramsSent,
      long datagramsReceived,
      long forwardSendError,
      long forwardRecvErrorRecoverable,
      long forwardRecvError,
      long bytesSentForward,
      long bytesReceivedForward,
      long unreachableNetwork,
      long unreachableHost,
      long unreachableProtocol,
      long unreachablePort) {
    super(packetsIntercepted, icmpUnreachSent, datagramsSent, datagramsReceived, forwardSendError,
        forwardRecvErrorRecoverable, forwardRecvError, bytesSentForward,
        bytesReceivedForward, unreachableNetwork, unreachableHost, unreachableProtocol,
        unreachablePort);
  }

  /**
   * Maps each counter to one fixed JSON key; the key strings in write and read must match exactly
   * for a value to round-trip.
   */
  static final class UdpStatsTypeAdapter extends TypeAdapter<UdpStats> {
    /**
     * Used only to look up the Long adapter the first time one is needed.
     */
    private final Gson gson;
    /**
     * Cached Long adapter, null until the first write or read; volatile so a value stored by one
     * thread is seen by others, and if two threads race, each stores an adapter from the same
     * Gson, so either one serves.
     */
    private volatile TypeAdapter<Long> longAdapter;

    UdpStatsTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes keys in a fixed order, e.g.
     * {"packets_intercepted":5,"icmp_unreach_sent":0,...,"unreachable_port":2}; zero counters are
     * still written, so every key appears in the output of a non-null object.
     */
    @Override public void write(JsonWriter jsonWriter, UdpStats object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("packets_intercepted");
      // Reads the volatile field once into a local so the null check and the use see the same
      // value; each later field repeats this, and after the first lookup it just reuses the cached
      // adapter.
      TypeAdapter<Long> long_adapter = this.longAdapter;
      if (long_adapter == null) {
        this.longAdapter = long_adapter = this.gson.getAdapter(Long.class);
      }
      long_adapter.write(jsonWriter, object.getPacketsIntercepted());
      jsonWriter.name("icmp_unreach_sent");
      TypeAdapter<Long> long_adapter1 = this.longAdapter;
      if (long_adapter1 == null) {
        this.longAdapter = long_adapter1 = this.gson.getAdapter(Long.class);
      }
      long_adapter1.write(jsonWriter, object.getIcmpUnreachSent());
      jsonWriter.name("datagrams_sent");
      TypeAdapter<Long> long_adapter2 = this.longAdapter;
      if (long_adapter2 == null) {
        this.longAdapter = long_adapter2 = this.gson.getAdapter(Long.class);
      }
      long_adapter2.write(jsonWriter, object.getDatagramsSent());
      jsonWriter.name("datagrams_received");
      TypeAdapter<Long> long_adapter3 = this.longAdapter;
      if (long_adapter3 == null) {
        this.longAdapter = long_adapter3 = this.gson.getAdapter(Long.class);
      }
      long_adapter3.write(jsonWriter, object.getDatagramsReceived());
      jsonWriter.name("forward_send_error");
      TypeAdapter<Long> long_adapter4 = this.longAdapter;
      if (long_adapter4 == null) {
        this.longAdapter = long_adapter4 = this.gson.getAdapter(Long.class);
      }
      long_adapter4.write(jsonWriter, object.getForwardSendError());
      jsonWriter.name("forward_recv_error_recoverable");
      TypeAdapter<Long> long_adapter5 = this.longAdapter;
      if (long_adapter5 == null) {
        this.longAdapter = long_adapter5 = this.gson.getAdapter(Long.class);
      }
      long_adapter5.write(jsonWriter, object.getForwardRecvErrorRecoverable());
      jsonWriter.name("forward_recv_error");
      TypeAdapter<Long> long_adapter6 = this.longAdapter;
      if (long_adapter6 == null) {
        this.longAdapter = long_adapter6 = this.gson.getAdapter(Long.class);
      }
      long_adapter6.write(jsonWriter, object.getForwardRecvError());
      jsonWriter.name("bytes_sent_forward");
      TypeAdapter<Long> long_adapter7 = this.longAdapter;
      if (long_adapter7 == null) {
        this.longAdapter = long_adapter7 = this.gson.getAdapter(Long.class);
      }
      long_adapter7.write(jsonWriter, object.getBytesSentForward());
      jsonWriter.name("bytes_received_forward");
      TypeAdapter<Long> long_adapter8 = this.longAdapter;
      if (long_adapter8 == null) {
        this.longAdapter = long_adapter8 = this.gson.getAdapter(Long.class);
      }
      long_adapter8.write(jsonWriter, object.getBytesReceivedForward());
      jsonWriter.name("unreachable_network");
      TypeAdapter<Long> long_adapter9 = this.longAdapter;
      if (long_adapter9 == null) {
        this.longAdapter = long_adapter9 = this.gson.getAdapter(Long.class);
      }
      long_adapter9.write(jsonWriter, object.getUnreachableNetwork());
      jsonWriter.name("unreachable_host");
      TypeAdapter<Long> long_adapter10 = this.longAdapter;
      if (long_adapter10 == null) {
        this.longAdapter = long_adapter10 = this.gson.getAdapter(Long.class);
      }
      long_adapter10.write(jsonWriter, object.getUnreachableHost());
      jsonWriter.name("unreachable_protocol");
      TypeAdapter<Long> long_adapter11 = this.longAdapter;
      if (long_adapter11 == null) {
        this.longAdapter = long_adapter11 = this.gson.getAdapter(Long.class);
      }
      long_adapter11.write(jsonWriter, object.getUnreachableProtocol());
      jsonWriter.name("unreachable_port");
      TypeAdapter<Long> long_adapter12 = this.longAdapter;
      if (long_adapter12 == null) {
        this.longAdapter = long_adapter12 = this.gson.getAdapter(Long.class);
      }
      long_adapter12.write(jsonWriter, object.getUnreachablePort());
      jsonWriter.endObject();
    }

    /**
     * Accepts keys in any order; if a key appears twice, the later numeric value wins.
     */
    @Override public UdpStats read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields null rather than an object with zero
      // counters.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Zero is the result for every counter the input omits or sets to null.
      long packetsIntercepted = 0;
      long icmpUnreachSent = 0;
      long datagramsSent = 0;
      long datagramsReceived = 0;
      long forwardSendError = 0;
      long forwardRecvErrorRecoverable = 0;
      long forwardRecvError = 0;
      long bytesSentForward = 0;
      long bytesReceivedForward = 0;
      long unreachableNetwork = 0;
      long unreachableHost = 0;
      long unreachableProtocol = 0;
      long unreachablePort = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so the counter keeps its current value, which is
        // zero unless the same key appeared earlier with a number.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "packets_intercepted": {
            TypeAdapter<Long> long_adapter = this.longAdapter;
            if (long_adapter == null) {
              this.longAdapter = long_adapter = this.gson.getAdapter(Long.class);
            }
            // JSON null was filtered out above, so the Long read here can be unboxed into the
            // primitive local.
            packetsIntercepted = long_adapter.read(jsonReader);
            // continue moves on to the next key, bypassing the default branch.
            continue;
          }
          case "icmp_unreach_sent": {
            TypeAdapter<Long> long_adapter1 = this.longAdapter;
            if (long_adapter1 == null) {
              this.longAdapter = long_adapter1 = this.gson.getAdapter(Long.class);
            }
            icmpUnreachSent = long_adapter1.read(jsonReader);
            continue;
          }
          case "datagrams_sent": {
            TypeAdapter<Long> long_adapter2 = this.longAdapter;
            if (long_adapter2 == null) {
              this.longAdapter = long_adapter2 = this.gson.getAdapter(Long.class);
            }
            datagramsSent = long_adapter2.read(jsonReader);
            continue;
          }
          case "datagrams_received": {
            TypeAdapter<Long> long_adapter3 = this.longAdapter;
            if (long_adapter3 == null) {
              this.longAdapter = long_adapter3 = this.gson.getAdapter(Long.class);
            }
            datagramsReceived = long_adapter3.read(jsonReader);
            continue;
          }
          case "forward_send_error": {
            TypeAdapter<Long> long_adapter4 = this.longAdapter;
            if (long_adapter4 == null) {
              this.longAdapter = long_adapter4 = this.gson.getAdapter(Long.class);
            }
            forwardSendError = long_adapter4.read(jsonReader);
            continue;
          }
          case "forward_recv_error_recoverable": {
            TypeAdapter<Long> long_adapter5 = this.longAdapter;
            if (long_adapter5 == null) {
              this.longAdapter = long_adapter5 = this.gson.getAdapter(Long.class);
            }
            forwardRecvErrorRecoverable = long_adapter5.read(jsonReader);
            continue;
          }
          case "forward_recv_error": {
            TypeAdapter<Long> long_adapter6 = this.longAdapter;
            if (long_adapter6 == null) {
              this.longAdapter = long_adapter6 = this.gson.getAdapter(Long.class);
            }
            forwardRecvError = long_adapter6.read(jsonReader);
            continue;
          }
          case "bytes_sent_forward": {
            TypeAdapter<Long> long_adapter7 = this.longAdapter;
            if (long_adapter7 == null) {
              this.longAdapter = long_adapter7 = this.gson.getAdapter(Long.class);
            }
            bytesSentForward = long_adapter7.read(jsonReader);
            continue;
          }
          case "bytes_received_forward": {
            TypeAdapter<Long> long_adapter8 = this.longAdapter;
            if (long_adapter8 == null) {
              this.longAdapter = long_adapter8 = this.gson.getAdapter(Long.class);
            }
            bytesReceivedForward = long_adapter8.read(jsonReader);
            continue;
          }
          case "unreachable_network": {
            TypeAdapter<Long> long_adapter9 = this.longAdapter;
            if (long_adapter9 == null) {
              this.longAdapter = long_adapter9 = this.gson.getAdapter(Long.class);
            }
            unreachableNetwork = long_adapter9.read(jsonReader);
            continue;
          }
          case "unreachable_host": {
            TypeAdapter<Long> long_adapter10 = this.longAdapter;
            if (long_adapter10 == null) {
              this.longAdapter = long_adapter10 = this.gson.getAdapter(Long.class);
            }
            unreachableHost = long_adapter10.read(jsonReader);
            continue;
          }
          case "unreachable_protocol": {
            TypeAdapter<Long> long_adapter11 = this.longAdapter;
            if (long_adapter11 == null) {
              this.longAdapter = long_adapter11 = this.gson.getAdapter(Long.class);
            }
            unreachableProtocol = long_adapter11.read(jsonReader);
            continue;
          }
          case "unreachable_port": {
            TypeAdapter<Long> long_adapter12 = this.longAdapter;
            if (long_adapter12 == null) {
              this.longAdapter = long_adapter12 = this.gson.getAdapter(Long.class);
            }
            unreachablePort = long_adapter12.read(jsonReader);
            continue;
          }
          // Unknown keys have their value skipped, nested or not, so extra fields in the input do
          // not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the reader sits after this object for any enclosing parse.
      jsonReader.endObject();
      // Values go to the constructor in its positional order; see the note on the constructor.
      return new AutoValueUdpStats(
          packetsIntercepted,
          icmpUnreachSent,
          datagramsSent,
          datagramsReceived,
          forwardSendError,
          forwardRecvErrorRecoverable,
          forwardRecvError,
          bytesSentForward,
          bytesReceivedForward,
          unreachableNetwork,
          unreachableHost,
          unreachableProtocol,
          unreachablePort);
    }

    /**
     * Fixed label for debugging output; it contains no counter values.
     */
    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(")
          .append("SafeBrowsingNetworkStatistics.UdpStats")
          .append(")").toString();
    }
  }
}
