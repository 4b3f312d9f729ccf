/*
 * Concrete Plan class plus a Gson TypeAdapter that converts Plan objects to and from a JSON object
 * with the keys code, receipt, billingMethod and name. Writing emits all four keys in that order,
 * using JSON null for absent values. Reading walks the object's members and feeds recognised keys
 * into a builder from Plan.builder(). It finishes with build, so parsed input must also supply a
 * code. Gson's String adapter is fetched once and kept in a field shared by read and write.
 */
package com.peltara.provisioning.model;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;

import com.google.gson.stream.JsonToken;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class PlanValue extends AutoValue_Plan {

  PlanValue(
      String code,
      String receipt,
      String billingMethod,
      String name) {
    // Hands the values to the parent constructor, which throws NullPointerException when code is
    // null.
    super(code, receipt, billingMethod, name);
  }

  static final class PlanTypeAdapter extends TypeAdapter<Plan> {
    private final com.google.gson.Gson gson;
    /**
     * Filled on first use. Being volatile, a value stored by one thread is visible to the others;
     * if two threads race, each fetches an adapter from Gson and the later store replaces the
     * earlier one.
     */
    private volatile TypeAdapter<String> stringAdapter;
    PlanTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }
    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("Plan").append(")").toString();
    }
    @Override
    public void write(JsonWriter jsonWriter, Plan object) throws IOException {
      // A null Plan is written as a bare JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("code");
      // Every key is written even when its value is null, e.g.
      // {"code":"X","receipt":null,"billingMethod":null,"name":null}.
      if (object.getCode() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the field into a local so it is read once per use. If it is still empty, the
        // String adapter is requested from Gson and stored for later calls.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getCode());
      }
      jsonWriter.name("receipt");
      if (object.getReceipt() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getReceipt());
      }
      jsonWriter.name("billingMethod");
      if (object.getBillingMethod() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getBillingMethod());
      }
      jsonWriter.name("name");
      if (object.getName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getName());
      }
      jsonWriter.endObject();
    }
    @Override
    public Plan read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and yields a null Plan, leaving the reader positioned
      // after it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Plan.PlanBuilder builder = Plan.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null-valued members are consumed and ignored, so that builder property stays unset.
        // {"code":null} therefore ends with build throwing IllegalStateException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A key that appears twice is set twice, and the later value wins.
        switch (_name) {
          case "code": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.setCode(stringAdapter.read(jsonReader));
            break;
          }
          case "receipt": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.setReceipt(stringAdapter.read(jsonReader));
            break;
          }
          case "billingMethod": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.setBillingMethod(stringAdapter.read(jsonReader));
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.setName(stringAdapter.read(jsonReader));
            break;
          }
          default: {
            // Unknown keys are skipped whole, nested objects or arrays included, so extra fields
            // do not stop parsing.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Throws IllegalStateException when no non-null code member was read, e.g. for
      // {"name":"Basic"}.
      return builder.build();
    }
  }

}
