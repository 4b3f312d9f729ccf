/*
 * Pairs the concrete PolicyException with a Gson TypeAdapter that maps it to a flat JSON object
 * with messageId, text and variables string keys. Writing always emits all three keys in that
 * order, with JSON null for missing values. Reading accepts the keys in any order, ignores unknown
 * keys and null values, and builds the result through PolicyException.builder(). A single cached
 * String adapter serves all three fields.
 */
package com.peltara.graphql.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class PolicyExceptionImpl extends PolicyExceptionBase {

  PolicyExceptionImpl(String messageId, String text, String variables) {
    super(messageId, text, variables);
  }

  static final class PolicyExceptionTypeAdapter extends TypeAdapter<PolicyException> {
    private final Gson gson;
    /**
     * Shared by all three string fields; resolved from Gson on first need and then reused, with
     * volatile making the cached reference visible across threads.
     */
    private volatile TypeAdapter<String> stringAdapter;
    PolicyExceptionTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("PolicyException").append(")").toString();
    }
    @Override
    public void write(JsonWriter jsonWriter, PolicyException object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("messageId");
      // A null getter result writes an explicit null, so the key is present even when the value is
      // absent, e.g. {"messageId":null,"text":"t","variables":null}.
      if (object.getMessageId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getMessageId());
      }
      jsonWriter.name("text");
      if (object.getText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getText());
      }
      jsonWriter.name("variables");
      if (object.getVariables() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.getVariables());
      }
      jsonWriter.endObject();
    }
    @Override
    public PolicyException read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null returns null without calling the builder.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      PolicyException.Builder builder = PolicyException.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so the builder keeps null for that field. Reading
        // back an object written with nulls therefore restores the nulls.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Dispatches on the name's hash, with an equals check in each case. A hash match with
        // different text falls through to the next case and finally to skipValue, so unknown keys
        // never fail the read. Repeated keys overwrite, and the last one wins.
        switch (_name.hashCode()) {
          case -1440013438:
            if (_name.equals("messageId")) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              builder.setMessageId(stringAdapter.read(jsonReader));
              break;
            }
            // $FALL-THROUGH$
          case 3556653:
            if (_name.equals("text")) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              builder.setText(stringAdapter.read(jsonReader));
              break;
            }
            // $FALL-THROUGH$
          case -82477705:
            if (_name.equals("variables")) {
              TypeAdapter<String> stringAdapter = this.stringAdapter;
              if (stringAdapter == null) {
                stringAdapter = gson.getAdapter(String.class);
                this.stringAdapter = stringAdapter;
              }
              builder.setVariables(stringAdapter.read(jsonReader));
              break;
            }
            // $FALL-THROUGH$
          default: {
            // skipValue consumes the whole value, including any nested object or array, so the
            // reader stays positioned at the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }
  }

}
