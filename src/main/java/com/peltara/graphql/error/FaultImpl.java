/*
 * Pairs the concrete SoapFault with a Gson TypeAdapter that maps it to a JSON object with
 * faultstring and detail keys. The nested detail is not serialized here; it is handed to whatever
 * adapter Gson returns for FaultDetail, so its JSON shape depends on how that Gson is set up.
 * Writing always emits both keys, using JSON null for missing values. Reading ignores nulls and
 * unknown keys and builds the result through SoapFault.builder().
 */
package com.peltara.graphql.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class FaultImpl extends FaultBase {

  FaultImpl(String faultString, FaultDetail detail) {
    super(faultString, detail);
  }

  static final class FaultTypeAdapter extends TypeAdapter<SoapFault> {
    private final Gson gson;
    /**
     * Both adapters are fetched lazily from Gson and cached in volatile fields, so later calls
     * reuse them instead of asking Gson again.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<FaultDetail> detailAdapter;
    FaultTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("Fault").append(")").toString();
    }
    @Override
    public void write(JsonWriter jsonWriter, SoapFault object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("faultstring");
      if (object.getFaultstring() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getFaultstring());
      }
      jsonWriter.name("detail");
      if (object.getDetail() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<FaultDetail> detailAdapter = this.detailAdapter;
        if (detailAdapter == null) {
          detailAdapter = gson.getAdapter(FaultDetail.class);
          this.detailAdapter = detailAdapter;
        }
        detailAdapter.write(jsonWriter, object.getDetail());
      }
      jsonWriter.endObject();
    }
    @Override
    public SoapFault read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      SoapFault.Builder builder = SoapFault.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Keys with null values are consumed without setting anything, so {"faultstring":null}
        // reads as a fault with a null string.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name.hashCode()) {
          // The hash cases fall through in order. A name that matches a case's hash but not its
          // text is tried against the next case, and if it fails all of them it is skipped with
          // skipValue.
          case -1335224239:
            if (_name.equals("detail")) {
              TypeAdapter<FaultDetail> detailAdapter = this.detailAdapter;
              if (detailAdapter == null) {
                detailAdapter = gson.getAdapter(FaultDetail.class);
                this.detailAdapter = detailAdapter;
              }
              // The FaultDetail adapter reads the detail value recursively. It must consume the
              // whole nested value, or the loop loses its place at the next name.
              builder.setDetail(detailAdapter.read(jsonReader));
              break;
            }
            // $FALL-THROUGH$
          case 1012988083:
            if (_name.equals("faultstring")) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              builder.setFaultstring(stringAdapter.read(jsonReader));
              break;
            }
            // $FALL-THROUGH$
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }
  }

}
