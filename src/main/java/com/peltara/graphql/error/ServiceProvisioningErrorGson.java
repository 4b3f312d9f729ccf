/*
 * Converts ServiceProvisioningError values to and from JSON objects with the keys requestError,
 * error and fault. GsonTypeAdapter resolves the adapters for RequestError, String and SoapFault
 * through its Gson instance on first need, so nested objects are written and read by whatever
 * adapters that instance holds for those types. Writing emits all three keys in that order, null
 * ones as JSON null; reading fills a builder and builds at the closing brace.
 */
package com.peltara.graphql.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * {@link ServiceProvisioningError} implementation holding its Gson type adapter.
 */
final class ServiceProvisioningErrorGson extends ServiceProvisioningErrorBase {
  ServiceProvisioningErrorGson(
    RequestError requestError,
    String error,
    SoapFault fault) {
    super(
      requestError,
      error,
      fault);
  }

  static final class GsonTypeAdapter extends TypeAdapter<ServiceProvisioningError> {
    private final Gson gson;
    /**
     * Each of the three caches starts null and is filled on its own first use, so objects whose
     * fault is always null never cause a SoapFault adapter lookup.
     */
    private volatile TypeAdapter<RequestError> requestErrorAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<SoapFault> faultAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "ServiceProvisioningError" + ")";
    }

    @Override
    public void write(JsonWriter jsonWriter, ServiceProvisioningError object) throws IOException {
      // A null error writes a bare JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("requestError");
      // Keys are written in this fixed order whatever order the builder setters were called in; a
      // null requestError still appears as "requestError":null.
      if (object.getRequestError() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<RequestError> requestErrorAdapter = this.requestErrorAdapter;
        if (requestErrorAdapter == null) {
          this.requestErrorAdapter = requestErrorAdapter = gson.getAdapter(RequestError.class);
        }
        requestErrorAdapter.write(jsonWriter, object.getRequestError());
      }
      jsonWriter.name("error");
      if (object.getError() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getError());
      }
      jsonWriter.name("fault");
      if (object.getFault() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<SoapFault> faultAdapter = this.faultAdapter;
        if (faultAdapter == null) {
          this.faultAdapter = faultAdapter = gson.getAdapter(SoapFault.class);
        }
        faultAdapter.write(jsonWriter, object.getFault());
      }
      jsonWriter.endObject();
    }

    @Override
    public ServiceProvisioningError read(JsonReader jsonReader) throws IOException {
      // A JSON null token in place of the object returns null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      ServiceProvisioningError.Builder builder = ServiceProvisioningError.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped, so {"error":null,"fault":{...}} sets only the
        // fault.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        } else {
          switch (_name) {
          case "requestError": {
            TypeAdapter<RequestError> requestErrorAdapter = this.requestErrorAdapter;
            if (requestErrorAdapter == null) {
              this.requestErrorAdapter = requestErrorAdapter = gson.getAdapter(RequestError.class);
            }
            // The adapter Gson resolves for RequestError must consume the entire nested value,
            // inner objects included, before continue moves on to the next key of this object.
            builder.setRequestError(requestErrorAdapter.read(jsonReader));
            continue;
          }
          case "error": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.setError(stringAdapter.read(jsonReader));
            continue;
          }
          case "fault": {
            TypeAdapter<SoapFault> faultAdapter = this.faultAdapter;
            if (faultAdapter == null) {
              this.faultAdapter = faultAdapter = gson.getAdapter(SoapFault.class);
            }
            builder.setFault(faultAdapter.read(jsonReader));
            continue;
          }
          default: {
            // Keys other than the three are skipped with their whole value, so extra fields in the
            // payload do not fail the read.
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
