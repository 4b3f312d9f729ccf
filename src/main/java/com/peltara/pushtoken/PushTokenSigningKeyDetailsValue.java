/*
 * Concrete value class for PushTokenSigningKeyDetails, together with its Gson TypeAdapter. write()
 * emits an object with the keys pushTokenHash, signingKey and expiration. read() walks the
 * object's fields in any order and feeds the known ones into PushTokenSigningKeyDetails.builder(),
 * so incomplete JSON fails at build(). The String and Long adapters are fetched from Gson on first
 * use and cached in volatile fields that write() and read() share.
 */
package com.peltara.pushtoken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class PushTokenSigningKeyDetailsValue extends AutoValue_PushTokenSigningKeyDetails {
    /**
     * Only forwards the values; the superclass constructor rejects null strings.
     */
    PushTokenSigningKeyDetailsValue(String pushTokenHash, String signingKey, long expirationTime) {
        super(pushTokenHash, signingKey, expirationTime);
    }

    static final class PushTokenSigningKeyDetailsTypeAdapter extends TypeAdapter<PushTokenSigningKeyDetails> {
        private final Gson gson;
        /**
         * Filled on first use. volatile makes a stored adapter visible to other threads; two
         * threads racing here each fetch an adapter, and the last write stays.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Long> longAdapter;

        PushTokenSigningKeyDetailsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PushTokenSigningKeyDetails" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, PushTokenSigningKeyDetails object) throws IOException {
            // A null object is written as JSON null rather than as an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("pushTokenHash");
            // Writes JSON null when the getter returns null. The superclass constructor shown
            // rejects null strings, so its instances always take the else branch.
            if (object.getPushTokenHash() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> str = this.stringAdapter;
                if (str == null) {
                    this.stringAdapter = str = this.gson.getAdapter(String.class);
                }
                str.write(jsonWriter, object.getPushTokenHash());
            }
            jsonWriter.name("signingKey");
            if (object.getSigningKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> str = this.stringAdapter;
                if (str == null) {
                    this.stringAdapter = str = this.gson.getAdapter(String.class);
                }
                str.write(jsonWriter, object.getSigningKey());
            }
            jsonWriter.name("expiration");
            TypeAdapter<Long> long_ = this.longAdapter;
            if (long_ == null) {
                this.longAdapter = long_ = this.gson.getAdapter(Long.class);
            }
            // The primitive long is boxed to Long for the adapter, so expiration is written as a
            // JSON number.
            long_.write(jsonWriter, object.getExpiration());
            jsonWriter.endObject();
        }

        @Override
        public PushTokenSigningKeyDetails read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null result instead of an exception.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            PushTokenSigningKeyDetails.Builder builder = PushTokenSigningKeyDetails.builder();
            while (jsonReader.hasNext()) {
                String _jsonFieldName = jsonReader.nextName();
                // Fields with a null value are skipped as if absent, so the builder setters never
                // see null from JSON. A required field sent as null ends as a "Missing required
                // properties" error from build().
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_jsonFieldName) {
                    case "pushTokenHash": {
                        TypeAdapter<String> str = this.stringAdapter;
                        if (str == null) {
                            this.stringAdapter = str = this.gson.getAdapter(String.class);
                        }
                        builder.setPushTokenHash(str.read(jsonReader));
                        break;
                    }
                    case "signingKey": {
                        TypeAdapter<String> str = this.stringAdapter;
                        if (str == null) {
                            this.stringAdapter = str = this.gson.getAdapter(String.class);
                        }
                        builder.setSigningKey(str.read(jsonReader));
                        break;
                    }
                    case "expiration": {
                        TypeAdapter<Long> long_ = this.longAdapter;
                        if (long_ == null) {
                            this.longAdapter = long_ = this.gson.getAdapter(Long.class);
                        }
                        // Unboxes the Long read here; nulls were skipped above, so it is non-null.
                        builder.setExpiration(long_.read(jsonReader));
                        break;
                    }
                    // Unknown keys are skipped whole, including any nested objects or arrays.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Throws IllegalStateException naming the absent fields. For example,
            // {"signingKey":"k","expiration":5} fails with pushTokenHash missing. If a key appears
            // twice, the later value wins, because the setters overwrite.
            return builder.build();
        }
    }
}
