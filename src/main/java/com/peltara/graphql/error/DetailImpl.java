/*
 * Pairs the concrete FaultDetail with a Gson TypeAdapter that writes it as a JSON object with a
 * single errorcode key and reads that object back through FaultDetail.builder(). Writing always
 * emits the key, as null when the code is null. Reading skips null values and unknown keys, so
 * both leave the code unset.
 */
package com.peltara.graphql.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class DetailImpl extends DetailBase {

  DetailImpl(String errorCode) {
    super(errorCode);
  }

  static final class DetailTypeAdapter extends TypeAdapter<FaultDetail> {
    private final Gson gson;
    /**
     * Looked up from the Gson instance on first use and then cached; volatile so a reference
     * stored by one thread is seen by others.
     */
    private volatile TypeAdapter<String> stringAdapter;
    DetailTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("Detail").append(")").toString();
    }
    @Override
    public void write(JsonWriter jsonWriter, FaultDetail object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("errorcode");
      if (object.getErrorcode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getErrorcode());
      }
      jsonWriter.endObject();
    }
    @Override
    public FaultDetail read(JsonReader jsonReader) throws IOException {
      // A bare JSON null yields a null FaultDetail rather than an empty one.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      FaultDetail.Builder builder = FaultDetail.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null-valued fields are consumed and skipped, leaving the builder's value unset. If
        // errorcode appears twice with non-null values, the later one wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name.hashCode()) {
          case 329989109:
            // The case label only narrows by hash; this equals check rejects other names with the
            // same hash, which then fall through to skipValue.
            if (_name.equals("errorcode")) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              builder.setErrorcode(stringAdapter.read(jsonReader));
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
