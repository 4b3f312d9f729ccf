/*
 * Pairs a value type holding three long counters with a Gson TypeAdapter that writes it as a JSON
 * object with the keys tls_connections_inspected, tls_hostnames_extracted and
 * http_tls_connections_blocked, and reads it back. Writing emits all three keys in a fixed order.
 * Reading accepts them in any order, keeps 0 for absent or null keys, skips unknown ones and then
 * builds a new TlsStatsImpl. A Long adapter, fetched from Gson on first use and cached in a
 * volatile field, serves both directions.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Value implementation of {@link SafeBrowsingStats.TlsStats} with its JSON type adapter.
 */
final class TlsStatsImpl extends TlsStatsBase {
  /**
   * The three counts go to the base class in declaration order, which is also the order read uses
   * when it calls this constructor.
   */
  TlsStatsImpl(long tlsConnectionsInspected, long tlsHostnamesExtracted,
      long httpTlsConnectionsBlocked) {
    super(tlsConnectionsInspected, tlsHostnamesExtracted, httpTlsConnectionsBlocked);
  }

  static final class TlsStatsTypeAdapter extends TypeAdapter<SafeBrowsingStats.TlsStats> {
    private final Gson gson;
    /**
     * Stays null until the first write or read, which stores the adapter it gets from Gson.
     * Because the field is volatile, other threads see that stored value, and a race only leads to
     * two fetches from the same Gson.
     */
    private volatile TypeAdapter<Long> longAdapter;

    TlsStatsTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns the same fixed label for every instance, whatever Gson it holds.
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("SafeBrowsingNetworkStatistics.TlsStats")
          .append(")")
          .toString();
    }

    @Override
    public void write(JsonWriter jsonWriter, SafeBrowsingStats.TlsStats object) throws IOException {
      // A null stats object becomes the JSON literal null rather than an object with zero
      // counters, and no key is written.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // A typical result is
      // {"tls_connections_inspected":A,"tls_hostnames_extracted":B,"http_tls_connections_blocked":C}.
      // The trailing numbers match the slots that read assigns to the same keys.
      jsonWriter.beginObject();
      jsonWriter.name("tls_connections_inspected");     // 0
      TypeAdapter<Long> longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getTlsConnectionsInspected());
      jsonWriter.name("tls_hostnames_extracted");     // 1
      // The field was filled just above, so this check and the next one never call getAdapter.
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getTlsHostnamesExtracted());
      jsonWriter.name("http_tls_connections_blocked");     // 2
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getHttpTlsConnectionsBlocked());
      jsonWriter.endObject();
    }

    @Override
    public SafeBrowsingStats.TlsStats read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Counters default to 0. For example, {"tls_hostnames_extracted":4,"other":true} reads as 0,
      // 4 and 0, and "other" is skipped.
      long _tlsConnectionsInspected = 0L;
      long _tlsHostnamesExtracted = 0L;
      long _httpTlsConnectionsBlocked = 0L;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Consuming the null puts the reader on the next name, and the counter for this key stays
        // at 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        int _switchValue = -1;
        // The hash narrows the candidates and equals confirms the match, because two names can
        // share a hash. Any name that fails both steps leaves _switchValue at -1, and its value is
        // skipped below.
        switch (_name.hashCode()) {
          case 144619783:  // http_tls_connections_blocked
            if (_name.equals("http_tls_connections_blocked")) {
              _switchValue = 2;
              break;
            }
            break;
          case 1119547141:  // tls_connections_inspected
            if (_name.equals("tls_connections_inspected")) {
              _switchValue = 0;
              break;
            }
            break;
          case 2057645245:  // tls_hostnames_extracted
            if (_name.equals("tls_hostnames_extracted")) {
              _switchValue = 1;
            }
          default:
        }
        switch (_switchValue) {
          case 0: {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            // Null tokens were consumed before the switch, so the adapter receives a real value. A
            // repeated key overwrites the earlier one, so the last occurrence wins.
            _tlsConnectionsInspected = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case 1: {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _tlsHostnamesExtracted = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case 2: {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _httpTlsConnectionsBlocked = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          default: {
            // skipValue consumes the whole value of an unknown key, nested content included, so
            // the loop stays aligned on the next name.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The values are passed by position in the constructor's parameter order, and all three are
      // long, so the compiler would not catch a swap.
      SafeBrowsingStats.TlsStats newInstance_ =
          new TlsStatsImpl(_tlsConnectionsInspected, _tlsHostnamesExtracted,
            _httpTlsConnectionsBlocked);
      return newInstance_;
    }
  }
}
