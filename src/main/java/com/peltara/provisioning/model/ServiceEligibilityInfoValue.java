/*
 * Converts ServiceEligibilityInfo to and from a JSON object with one key, serviceEligibility,
 * whose value is written and read by whatever adapter the given Gson supplies for
 * ServiceEligibility. ServiceEligibilityInfoValue only forwards its single value to the superclass
 * constructor. The adapter looks up that nested adapter on first use and keeps it in a volatile
 * field that write and read share.
 */
package com.peltara.provisioning.model;

import com.google.gson.TypeAdapter;

import com.peltara.plugin.attsn.internal.provisioning.model.ServiceEligibility;

import java.io.IOException;

/**
 * Type adapter to allow Gson to serialize an AutoValue {@link ServiceEligibilityInfo}.
 */
final class ServiceEligibilityInfoValue extends AutoValue_ServiceEligibilityInfo {

    ServiceEligibilityInfoValue(ServiceEligibility serviceEligibility) {
        super(serviceEligibility);
    }

    static final class ServiceEligibilityInfoTypeAdapter
            extends TypeAdapter<ServiceEligibilityInfo> {
        private final com.google.gson.Gson gson;
        /**
         * Filled on first use by write or read. Volatile so that other threads see the stored
         * adapter; a race on the first call only repeats the lookup, and the last store wins.
         */
        private volatile TypeAdapter<ServiceEligibility> serviceEligibilityAdapter;

        ServiceEligibilityInfoTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("TypeAdapter(");
            sb.append("ServiceEligibilityInfo");
            sb.append(")");
            return sb.toString();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(com.google.gson.stream.JsonWriter out, ServiceEligibilityInfo value) throws IOException {
            // Serialize a null value.
            if (value == null) {
                out.nullValue();
                return;
            }
            // The key is always emitted. A null property becomes a JSON null, or disappears
            // entirely when the JsonWriter has serializeNulls off.
            out.beginObject();
            // Serialize the serviceEligibility property, handling null values.

            out.name("serviceEligibility");
            if ( value.getServiceEligibility() == null) {
                out.nullValue();
            } else {
                // The field is copied into a local once, so the check and the write use the same
                // adapter even if another thread stores one meanwhile.
                TypeAdapter<ServiceEligibility> serviceEligibilityAdapter
                        = this.serviceEligibilityAdapter;
                if (serviceEligibilityAdapter == null) {
                    this.serviceEligibilityAdapter = serviceEligibilityAdapter
                            = gson.getAdapter(ServiceEligibility.class);
                }
                serviceEligibilityAdapter.write(out, value.getServiceEligibility());
            }

            out.endObject();
        }

        @Override
        public ServiceEligibilityInfo read(com.google.gson.stream.JsonReader in) throws IOException {
            // A JSON null here yields a null result rather than an object built with no properties
            // set.
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            ServiceEligibilityInfo.ServiceEligibilityInfoBuilder builder
                    = ServiceEligibilityInfo.builder();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value is consumed and skipped, so the builder property stays unset and
                // the ServiceEligibility adapter never receives a null token.
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // If the key appears twice, the setter runs again with the later value.
                switch (name) {
                    case "serviceEligibility":
                        TypeAdapter<ServiceEligibility> adapter = this.serviceEligibilityAdapter;
                        if (adapter == null) {
                            this.serviceEligibilityAdapter = adapter
                                    = gson.getAdapter(ServiceEligibility.class);
                        }
                        builder.setServiceEligibility(adapter.read(in));
                        break;
                    // Unknown keys are tolerated: their values, including nested structures, are
                    // skipped whole.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // A missing or null serviceEligibility key reaches build() without
            // setServiceEligibility having been called.
            return builder.build();
        }

    }
}
