package com.peltara.snap;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete SnapErrorMessageResponse. Its nested adapter maps the "message" key to the builder.
 */
final class SnapErrorMessageResponseImpl extends AutoValueSnapErrorMessageResponse {

    SnapErrorMessageResponseImpl(String message) {
        super(message);
    }

    static final class GsonTypeAdapter extends TypeAdapter<SnapErrorMessageResponse> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, SnapErrorMessageResponse value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("message");
            if (value.getMessage() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    this.stringAdapter = adapter = gson.getAdapter(String.class);
                }
                adapter.write(out, value.getMessage());
            }
            out.endObject();
        }

        /**
         * A JSON null yields null. Unknown keys are skipped; a missing message makes build() throw.
         */
        @Override
        public SnapErrorMessageResponse read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            SnapErrorMessageResponse.Builder builder = SnapErrorMessageResponse.builder();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                if ("message".equals(name)) {
                    TypeAdapter<String> adapter = this.stringAdapter;
                    if (adapter == null) {
                        this.stringAdapter = adapter = gson.getAdapter(String.class);
                    }
                    builder.setMessage(adapter.read(in));
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(SnapErrorMessageResponse)";
        }
    }
}
