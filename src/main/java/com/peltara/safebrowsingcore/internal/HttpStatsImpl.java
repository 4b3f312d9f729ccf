package com.peltara.safebrowsingcore.internal;

import c.d.c.y;
import c.d.c.e_2;
import c.d.c.d0.a_2;
import c.d.c.d0.b_2;
import c.d.c.d0.c_2;

import java.io.IOException;

/**
 * Value implementation of {@link SafeBrowsingStats.HttpStats} with its JSON type adapter.
 */
final class HttpStatsImpl extends HttpStatsBase {
  HttpStatsImpl(long connectionsInspected, long urlsExtracted) {
    super(connectionsInspected, urlsExtracted);
  }

  /**
   * JSON adapter for HttpStats. One Long adapter is fetched lazily from gson and reused for both
   * fields.
   */
  static final class HttpStatsTypeAdapter extends y<SafeBrowsingStats.HttpStats> {
    private final e_2 gson;
    private volatile y<Long> longAdapter;

    HttpStatsTypeAdapter(e_2 gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder()
          .append("TypeAdapter(")
          .append("SafeBrowsingNetworkStatistics.HttpStats")
          .append(")")
          .toString();
    }

    @Override
    public void a(c_2 jsonWriter, SafeBrowsingStats.HttpStats object) throws IOException {
      // For a null object the method returns after F() and writes neither key.
      if (object == null) {
        jsonWriter.F();
        return;
      }
      jsonWriter.b();
      // Both keys are always written, even when the count is 0. Each name must equal the string
      // the reader compares against; a renamed key falls to the reader's default branch and reads
      // back as 0.
      jsonWriter.e("connections_inspected");     // 0
      y<Long> longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.a(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.a(jsonWriter, object.connectionsInspected());
      jsonWriter.e("urls_extracted");     // 1
      longAdapter_1 = this.longAdapter;
      if (longAdapter_1 == null) {
        longAdapter_1 = gson.a(Long.class);
        this.longAdapter = longAdapter_1;
      }
      longAdapter_1.a(jsonWriter, object.urlsExtracted());
      jsonWriter.B();
    }

    @Override
    public SafeBrowsingStats.HttpStats a(a_2 jsonReader) throws IOException {
      if (jsonReader.O() == b_2.NULL) {
        jsonReader.M();
        return null;
      }
      jsonReader.b();
      // Counters stay at 0 when their key is absent or its value is JSON null, so a real zero and
      // a missing key read back the same.
      long _connectionsInspected = 0L;
      long _urlsExtracted = 0L;
      while (jsonReader.E()) {
        final String _name = jsonReader.L();
        // A null value is consumed here before longValue() is reached, and the counter keeps its
        // current value.
        if (jsonReader.O() == b_2.NULL) {
          jsonReader.M();
          continue;
        }
        int _switchValue = -1;
        // The hash only narrows the match and equals() confirms it. A different name with the same
        // hash keeps _switchValue at -1 and takes the default branch.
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
            y<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.a(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _connectionsInspected = longAdapter_1.a(jsonReader).longValue();
            break;
          }
          case 1: {
            y<Long> longAdapter_1 = this.longAdapter;
            if (longAdapter_1 == null) {
              longAdapter_1 = gson.a(Long.class);
              this.longAdapter = longAdapter_1;
            }
            _urlsExtracted = longAdapter_1.a(jsonReader).longValue();
            break;
          }
          default: {
            jsonReader.P();
            break;
          }
        }
      }
      jsonReader.C();
      SafeBrowsingStats.HttpStats newInstance_ =
          new HttpStatsImpl(_connectionsInspected, _urlsExtracted);
      return newInstance_;
    }
  }
}
