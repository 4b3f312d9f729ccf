/*
 * Pairs a value type holding two long counters with a Gson TypeAdapter that turns it into a JSON
 * object with the keys connections_inspected and urls_extracted, and back again. write emits both
 * keys in a fixed order. read accepts them in any order, leaves 0 for keys that are absent or
 * null, skips unknown keys, and then builds a new HttpStatsImpl. Both directions share one Long
 * adapter, which is fetched from Gson on first use and cached in a volatile field.
 */
package com.peltara.safebrowsingcore.internal;

import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Value implementation of {@link SafeBrowsingStats.HttpStats} with its JSON type adapter.
 */
final class HttpStatsImpl extends HttpStatsBase {
  /**
   * Passes both counts to the base class in the same order. The reader at the end of this file
   * calls it with the values it parsed.
   */
  HttpStatsImpl(long connectionsInspected, long urlsExtracted) {
    super(connectionsInspected, urlsExtracted);
  }

  static final class HttpStatsTypeAdapter extends TypeAdapter<SafeBrowsingStats.HttpStats> {
    private final Gson gson;
    /**
     * Stays null until the first write or read asks the Gson instance for it. It is volatile so
     * that a value stored by one thread is seen by the others. Two threads racing here both fetch
     * an adapter from the same Gson and store it, which gives the same result as one fetch.
     */
    private volatile TypeAdapter<Long> longAdapter;

    HttpStatsTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns a fixed label that does not depend on the Gson instance or on the cached adapter, so
     * every instance prints the same text.
     */
    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("SafeBrowsingNetworkStatistics.HttpStats")
          .append(")")
          .toString();
    }

    @Override
    public void write(JsonWriter jsonWriter, SafeBrowsingStats.HttpStats object) throws IOException {
      // For a null object the method returns after nullValue() and writes neither key.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // The output has the shape {"connections_inspected":N,"urls_extracted":M}. The trailing
      // numbers on the name lines match the slots that read assigns to the same keys.
      jsonWriter.beginObject();
      jsonWriter.name("connections_inspected");     // 0
      TypeAdapter<Long> longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getConnectionsInspected());
      jsonWriter.name("urls_extracted");     // 1
      // Reading the field again finds the adapter stored just above. Only the first use over the
      // adapter's lifetime reaches getAdapter.
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.getAdapter(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.write(jsonWriter, object.getUrlsExtracted());
      jsonWriter.endObject();
    }

    @Override
    public SafeBrowsingStats.HttpStats read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // A key that is missing or holds JSON null leaves its counter at 0. For example,
      // {"urls_extracted":5} reads as 0 connections and 5 URLs.
      long _connectionsInspected = 0L;
      long _urlsExtracted = 0L;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Consuming the null moves the reader past the value, so the next nextName call lands on
        // the following key and not on a leftover value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        int _switchValue = -1;
        // The match is on the name's hash first and is then confirmed with equals, because
        // different strings can share a hash. Any other name leaves _switchValue at -1 and falls
        // to skipValue.
        switch (_name.hashCode()) {
          case -867718327:  // connections_inspected
            if (_name.equals("connections_inspected")) {
              _switchValue = 0;
              break;
            }
            break;
          case 714269509:  // urls_extracted
            if (_name.equals("urls_extracted")) {
              _switchValue = 1;
            }
            break;
          default:
        }
        switch (_switchValue) {
          case 0: {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            // Null tokens were consumed before this point, so the adapter reads a real value. If a
            // key appears twice, the later value overwrites the earlier one.
            _connectionsInspected = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          case 1: {
            TypeAdapter<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.getAdapter(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _urlsExtracted = longAdapter_1.read(jsonReader).longValue();
            break;
          }
          default: {
            // An unknown key's value is consumed whole, nested objects and arrays included, so
            // extra fields in the input do not stop the parse.
            jsonReader.skipValue();
            break;
          }
        }
      }
      // endObject only succeeds once every member has been consumed, and the loop ensures that by
      // reading or skipping each value.
      jsonReader.endObject();
      SafeBrowsingStats.HttpStats newInstance_ =
          new HttpStatsImpl(_connectionsInspected, _urlsExtracted);
      return newInstance_;
    }
  }
}
