/*
 * Converts ServiceException values to and from JSON objects with the string keys messageId, text
 * and variables. GsonTypeAdapter fetches the Gson String adapter once and shares it for all three
 * keys in both directions. Writing emits every key in that order, null values as JSON null;
 * reading passes each present, non-null key to a builder and builds at the closing brace.
 */
package com.peltara.graphql.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * {@link ServiceException} implementation holding its Gson type adapter.
 */
final class ServiceExceptionGson extends ServiceExceptionBase {
  ServiceExceptionGson(
    String messageId,
    String text,
    String variables) {
    super(
      messageId,
      text,
      variables);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ServiceException> {
    private final Gson gson;
    /**
     * One cache serves all three fields: whichever field is handled first performs the lookup, and
     * the volatile field plus the local copy mean other threads see either null, and look it up
     * again, or the finished adapter.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ServiceException" + ")";
    }

    @Override
    public void write(JsonWriter jsonWriter, ServiceException object) throws IOException {
      // A null exception is written as a bare JSON null, not as an object of nulls.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("messageId");
      // Null properties still get their key, so an exception with all three unset writes
      // {"messageId":null,"text":null,"variables":null}.
      if (object.getMessageId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getMessageId());
      }
      jsonWriter.name("text");
      if (object.getText() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getText());
      }
      jsonWriter.name("variables");
      if (object.getVariables() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getVariables());
      }
      jsonWriter.endObject();
    }

    @Override
    public ServiceException read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ServiceException.Builder builder = ServiceException.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed without calling the setter, so reading that all-null object
        // back calls no setter at all, exactly as {} would.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        } else {
          switch (_name) {
          case "messageId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            // The shared String adapter reads the value; continue resumes the while loop, so a
            // repeated key calls the setter a second time.
            builder.setMessageId(stringAdapter.read(jsonReader));
            continue;
          }
          case "text": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setText(stringAdapter.read(jsonReader));
            continue;
          }
          case "variables": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setVariables(stringAdapter.read(jsonReader));
            continue;
          }
          default: {
            // Any other key is skipped with its whole value, so {"code":7,"text":"x"} sets only
            // text.
            jsonReader.skipValue();
          }
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }
  }
}
