/*
 * Converts RequestError values to and from JSON objects keyed policyException and
 * serviceException. GsonTypeAdapter asks the Gson instance it was given for the two nested
 * adapters on first need and caches them in fields that write and read share. Writing always emits
 * both keys, null ones as JSON null; reading fills a builder key by key and builds once the object
 * closes.
 */
package com.peltara.graphql.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * {@link RequestError} implementation holding its Gson type adapter.
 */
final class RequestErrorGson extends RequestErrorBase {
  RequestErrorGson(
    PolicyException policyException,
    ServiceException serviceException) {
    super(
      policyException,
      serviceException);
  }

  /**
   * The adapter fields start null; each use copies the volatile field into a local, fills it if
   * null and then uses the local, so a thread sees either null or a complete adapter, and a race
   * between threads only repeats the lookup.
   */
  static final class GsonTypeAdapter extends TypeAdapter<RequestError> {
    private final Gson gson;
    private volatile TypeAdapter<PolicyException> policyExceptionAdapter;
    private volatile TypeAdapter<ServiceException> serviceExceptionAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "RequestError" + ")";
    }

    @Override
    public void write(JsonWriter jsonWriter, RequestError object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("policyException");
      if (object.getPolicyException() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<PolicyException> policyExceptionAdapter = this.policyExceptionAdapter;
        if (policyExceptionAdapter == null) {
          this.policyExceptionAdapter = policyExceptionAdapter = gson.getAdapter(PolicyException.class);
        }
        policyExceptionAdapter.write(jsonWriter, object.getPolicyException());
      }
      jsonWriter.name("serviceException");
      if (object.getServiceException() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ServiceException> serviceExceptionAdapter = this.serviceExceptionAdapter;
        if (serviceExceptionAdapter == null) {
          this.serviceExceptionAdapter = serviceExceptionAdapter = gson.getAdapter(ServiceException.class);
        }
        serviceExceptionAdapter.write(jsonWriter, object.getServiceException());
      }
      jsonWriter.endObject();
    }

    @Override
    public RequestError read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object yields null instead of a RequestError.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      RequestError.Builder builder = RequestError.builder();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and no setter runs, so {"policyException":null} ends
        // the same as an absent key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
        } else {
          switch (_name) {
          case "policyException": {
            TypeAdapter<PolicyException> policyExceptionAdapter = this.policyExceptionAdapter;
            if (policyExceptionAdapter == null) {
              this.policyExceptionAdapter = policyExceptionAdapter = gson.getAdapter(PolicyException.class);
            }
            // continue moves to the next key of the while loop; a repeated key calls the setter
            // again, leaving the later value as the one set last.
            builder.setPolicyException(policyExceptionAdapter.read(jsonReader));
            continue;
          }
          case "serviceException": {
            TypeAdapter<ServiceException> serviceExceptionAdapter = this.serviceExceptionAdapter;
            if (serviceExceptionAdapter == null) {
              this.serviceExceptionAdapter = serviceExceptionAdapter = gson.getAdapter(ServiceException.class);
            }
            builder.setServiceException(serviceExceptionAdapter.read(jsonReader));
            continue;
          }
          // Unknown keys have their entire value skipped, nested objects included, so for
          // {"extra":{"a":1}} nothing reaches the builder.
          default: {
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
