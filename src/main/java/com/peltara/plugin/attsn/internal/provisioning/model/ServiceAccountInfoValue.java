/*
 * Concrete service account wrapper that can be turned into JSON and back through its nested
 * adapter. Writing and reading both hand the inner account to the adapter Gson provides for
 * com.peltara.provisioning.model.ServiceAccount. Reading skips null values and any other keys,
 * then calls build on the builder from ServiceAccount.builder().
 */
package com.peltara.plugin.attsn.internal.provisioning.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete ServiceAccount. Its nested adapter wraps the account under the key
 * "serviceAccount".
 */
final class ServiceAccountInfoValue extends AbstractServiceAccountInfo {

        /**
         * Gson adapter. The nested com.peltara.provisioning.model.ServiceAccount is serialized by whatever adapter Gson supplies
         * for that class, cached lazily.
         */
        static final class ServiceAccountInfoTypeAdapter extends TypeAdapter<ServiceAccount> {
        private final Gson gson;
        /**
         * Volatile so the lazily cached adapter is seen by all threads; a race only repeats the
         * lookup.
         */
        private volatile TypeAdapter<com.peltara.provisioning.model.ServiceAccount> serviceAccountAdapter;

            ServiceAccountInfoTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter out, final ServiceAccount value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("serviceAccount");
            // Instances built through AbstractServiceAccountInfo never reach this branch, because
            // its constructor rejects a null account. Only a different ServiceAccount subtype that
            // returns null could reach it.
            if (value.getServiceAccount() == null) {
                out.nullValue();
            } else {
                TypeAdapter<com.peltara.provisioning.model.ServiceAccount> typeAdapter = this.serviceAccountAdapter;
                if (typeAdapter == null) {
                    typeAdapter = gson.getAdapter(com.peltara.provisioning.model.ServiceAccount.class);
                    this.serviceAccountAdapter = typeAdapter;
                }
                typeAdapter.write(out, value.getServiceAccount());
            }
            out.endObject();
        }

        @Override
        public ServiceAccount read(final JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            final ServiceAccount.ServiceAccountBuilder builder = ServiceAccount.builder();
            while (in.hasNext()) {
                final String name = in.nextName();
                // A null value is consumed and ignored, so setServiceAccount is never called with
                // null and the key counts as absent.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                {
                    // After the serviceAccount value is read, continue moves on to the next key,
                    // so skipValue below runs only for other keys.
                    if (name.equals("serviceAccount")) {
                        TypeAdapter<com.peltara.provisioning.model.ServiceAccount> typeAdapter = this.serviceAccountAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = gson.getAdapter(com.peltara.provisioning.model.ServiceAccount.class);
                            this.serviceAccountAdapter = typeAdapter;
                        }
                        builder.setServiceAccount(typeAdapter.read(in));
                        continue;
                    }
                }
                in.skipValue();
            }
            in.endObject();
            // An object with no non-null serviceAccount key reaches build with nothing set,
            // leaving completeness to the builder.
            return builder.build();
        }

        @Override
        public String toString() {
            // 43 is only an initial capacity; the text is always
            // "TypeAdapter(ServiceAccountInfo)".
            return new StringBuilder(43).append("TypeAdapter(").append("ServiceAccountInfo").append(")").toString();
        }
    }

    /**
     * The null check on the account happens in the AbstractServiceAccountInfo constructor.
     */
    ServiceAccountInfoValue(final com.peltara.provisioning.model.ServiceAccount serviceAccount) {
        super(serviceAccount);
    }
}
