/*
 * Converts ServiceAccount values to and from JSON objects with the keys serviceId, status, tc and
 * plan, through the nested Gson TypeAdapter. ServiceAccountValue only passes its four values to
 * the AutoValue_ServiceAccount constructor. The adapter keeps the Gson instance it was built with
 * and looks up the String, Terms and Plan adapters on first use, storing them in volatile fields
 * that write and read share. write emits the keys in a fixed order, while read accepts them in any
 * order, fills a ServiceAccount builder and then builds the result.
 */
package com.peltara.provisioning.model;

import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Type adapter to allow Gson to serialize an AutoValue {@link ServiceAccount}.
 */
final class ServiceAccountValue extends AutoValue_ServiceAccount {

    ServiceAccountValue(String serviceId, String status, Terms tc,
            Plan plan) {
        super(serviceId, status, tc, plan);
    }

    static final class ServiceAccountTypeAdapter extends TypeAdapter<ServiceAccount> {
        /**
         * Source of every nested adapter, so the settings and adapters registered on this Gson
         * also apply to the String, Terms and Plan values.
         */
        private final com.google.gson.Gson gson;
        /**
         * Filled on first use and shared by serviceId and status in both write and read. Volatile
         * so that an adapter stored by one thread is seen by the others; two threads racing on the
         * first call may each look it up, and the last store wins.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Terms> termsAdapter;
        private volatile TypeAdapter<Plan> planAdapter;

        ServiceAccountTypeAdapter(com.google.gson.Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("TypeAdapter(");
            sb.append("ServiceAccount");
            sb.append(")");
            return sb.toString();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(com.google.gson.stream.JsonWriter out, ServiceAccount value) throws IOException {
            // Serialize a null value.
            if (value == null) {
                out.nullValue();
                return;
            }
            // Keys are written in this order: serviceId, status, tc, plan. For a null property the
            // name is still written and followed by a JSON null, but a JsonWriter with
            // serializeNulls off drops that name and value pair.
            out.beginObject();
            // Serialize the serviceId property, handling null values.
            out.name("serviceId");
            if (value.getServiceId() == null) {
                out.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the write
                // below use the same reference.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getServiceId());
            }
            // Serialize the status property, handling null values.

            out.name("status");
            if (value.getStatus() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                }
                stringAdapter.write(out, value.getStatus());
            }
            // Serialize the tc property, handling null values.

            out.name("tc");
            if (value.getTc() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Terms> termsAdapter = this.termsAdapter;
                if (termsAdapter == null) {
                    this.termsAdapter = termsAdapter = gson.getAdapter(Terms.class);
                }
                termsAdapter.write(out, value.getTc());
            }
            // Serialize the plan property, handling null values.

            out.name("plan");
            if (value.getPlan() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Plan> planAdapter = this.planAdapter;
                if (planAdapter == null) {
                    this.planAdapter = planAdapter = gson.getAdapter(Plan.class);
                }
                planAdapter.write(out, value.getPlan());
            }

            out.endObject();
        }

        @Override
        public ServiceAccount read(com.google.gson.stream.JsonReader in) throws IOException {
            // A JSON null at this position becomes a null ServiceAccount, not an empty builder
            // result.
            if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            ServiceAccount.ServiceAccountBuilder builder = ServiceAccount.builder();
            // Keys may arrive in any order, and a repeated key calls its setter again with the
            // later value.
            while (in.hasNext()) {
                String name = in.nextName();
                // Skip null values, leaving them unset in the builder.
                if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Null values were consumed above, so the nested adapters below only see non-null
                // tokens.
                switch (name) {
                    case "serviceId":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
                        }
                        builder.setServiceId(stringAdapter.read(in));
                        break;
                    case "status":
                        // All cases of a switch share one scope, so this local needs its own name;
                        // it still reads and fills the same stringAdapter field as the serviceId
                        // case.
                        TypeAdapter<String> statusadapter = this.stringAdapter;
                        if (statusadapter == null) {
                            this.stringAdapter = statusadapter = gson.getAdapter(String.class);
                        }
                        builder.setStatus(statusadapter.read(in));
                        break;
                    case "tc":
                        TypeAdapter<Terms> termsAdapter = this.termsAdapter;
                        if (termsAdapter == null) {
                            this.termsAdapter = termsAdapter = gson.getAdapter(Terms.class);
                        }
                        builder.setTc(termsAdapter.read(in));
                        break;
                    case "plan":
                        TypeAdapter<Plan> planAdapter = this.planAdapter;
                        if (planAdapter == null) {
                            this.planAdapter = planAdapter = gson.getAdapter(Plan.class);
                        }
                        builder.setPlan(planAdapter.read(in));
                        break;
                    // The whole value of an unknown key is skipped, nested objects and arrays
                    // included, so for {"serviceId":"a","extra":[1,2]} only serviceId reaches the
                    // builder and parsing does not fail.
                    default:
                        in.skipValue();
                        break;
                }
            }
            in.endObject();
            // Keys that were absent or null never touched the builder before this call.
            return builder.build();
        }

    }
}
