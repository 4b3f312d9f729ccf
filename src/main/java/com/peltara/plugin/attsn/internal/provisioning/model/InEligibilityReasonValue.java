/*
 * Concrete ineligibility reason whose nested Gson adapter converts an InEligibilityReason to and
 * from a JSON object with the keys code and description. Writing emits both keys and passes nulls
 * through out.nullValue(). Reading accepts the keys in any order and skips null values and unknown
 * keys. It then hands the collected strings to the builder from InEligibilityReason.builder() for
 * building. The String adapter is looked up from Gson on first use and cached for both directions.
 */
package com.peltara.plugin.attsn.internal.provisioning.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class InEligibilityReasonValue extends AbstractInEligibilityReason {

    static final class InEligibilityReasonTypeAdapter extends TypeAdapter<InEligibilityReason> {
        private final Gson gson;
        /**
         * Volatile so the cached adapter is visible across threads; a race only repeats the
         * lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        InEligibilityReasonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter out, final InEligibilityReason value) throws IOException {
            // A null reason is written as a JSON null instead of an object.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("code");
            if (value.getCode() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(out, value.getCode());
            }
            out.name("description");
            if (value.getDescription() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> typeAdapter1 = this.stringAdapter;
                if (typeAdapter1 == null) {
                    typeAdapter1 = gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter1;
                }
                typeAdapter1.write(out, value.getDescription());
            }
            out.endObject();
        }

        @Override
        public InEligibilityReason read(final JsonReader in) throws IOException {
            // Mirrors write: a JSON null in place of the object reads back as a null reason.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            final InEligibilityReason.Builder builder = InEligibilityReason.builder();
            while (in.hasNext()) {
                final String name = in.nextName();
                // Null property values are consumed and dropped, so builder setters only ever
                // receive non-null strings.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "code": {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        builder.setCode(typeAdapter.read(in));
                        continue;
                    }
                    case "description": {
                        TypeAdapter<String> typeAdapter1 = this.stringAdapter;
                        if (typeAdapter1 == null) {
                            typeAdapter1 = gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter1;
                        }
                        builder.setDescription(typeAdapter1.read(in));
                        continue;
                    }
                    // Any other key has its whole value skipped, including nested arrays or
                    // objects.
                    default: {
                        in.skipValue();
                        continue;
                    }
                }
            }
            in.endObject();
            // Completeness rules for code and description belong to the builder's build, not to
            // this adapter.
            return builder.build();
        }

        @Override
        public String toString() {
            // 44 is only an initial capacity; the text is always
            // "TypeAdapter(InEligibilityReason)".
            return new StringBuilder(44).append("TypeAdapter(").append("InEligibilityReason").append(")").toString();
        }
    }

    /**
     * Passes both strings unchanged to the AbstractInEligibilityReason constructor.
     */
    InEligibilityReasonValue(final String code, final String description) {
        super(code, description);
    }
}
