/*
 * Concrete plan value whose nested Gson adapter converts a Plan to and from a JSON object. Writing
 * emits the seven keys in a fixed order. Reading walks the object's keys in any order and feeds
 * each known one to the builder from Plan.builder(). It skips unknown keys and null values and
 * leaves build to enforce the required properties. The String and Boolean adapters are fetched
 * from the Gson instance on first use and cached in fields shared by both directions.
 */
package com.peltara.plugin.attsn.internal.provisioning.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class EligiblePlanValue extends AbstractEligiblePlan {

    /**
     * Serialises any Plan, not only this class, because it reads values through the Plan getters.
     */
    static final class EligiblePlanTypeAdapter extends TypeAdapter<Plan> {
        private final Gson gson;
        /**
         * Volatile so that an adapter cached by one thread is visible to others; if threads race,
         * each just repeats the lookup and stores its result.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        EligiblePlanTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter out, final Plan value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("code");
            // A null string goes through out.nullValue(), so whether the key then appears in the
            // output depends on the writer's serializeNulls setting.
            if (value.getCode() == null) {
                out.nullValue();
            } else {
                // Every string field reuses the same cached stringAdapter; the lookup runs only
                // the first time any string is written or read.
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
            // The flags are primitives, so they are always written, as JSON true or false, through
            // the Boolean adapter.
            out.name("isCurrentPlan");
            TypeAdapter<Boolean> typeAdapter2 = this.booleanAdapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = gson.getAdapter(Boolean.class);
                this.booleanAdapter = typeAdapter2;
            }
            typeAdapter2.write(out, value.isCurrentPlan());
            out.name("tcId");
            if (value.getTcId() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                if (typeAdapter3 == null) {
                    typeAdapter3 = gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter3;
                }
                typeAdapter3.write(out, value.getTcId());
            }
            out.name("tcAccepted");
            TypeAdapter<Boolean> typeAdapter4 = this.booleanAdapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = gson.getAdapter(Boolean.class);
                this.booleanAdapter = typeAdapter4;
            }
            typeAdapter4.write(out, value.isTcAccepted());
            out.name("monthlyCharge");
            if (value.getMonthlyCharge() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> typeAdapter5 = this.stringAdapter;
                if (typeAdapter5 == null) {
                    typeAdapter5 = gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter5;
                }
                typeAdapter5.write(out, value.getMonthlyCharge());
            }
            out.name("billingMethod");
            if (value.getBillingMethod() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> typeAdapter6 = this.stringAdapter;
                if (typeAdapter6 == null) {
                    typeAdapter6 = gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter6;
                }
                typeAdapter6.write(out, value.getBillingMethod());
            }
            out.endObject();
        }

        @Override
        public Plan read(final JsonReader in) throws IOException {
            // A JSON null in place of the object yields a null Plan, mirroring write.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            final Plan.PlanBuilder builder = Plan.builder();
            while (in.hasNext()) {
                final String name = in.nextName();
                // A null property value is consumed and ignored, so builder setters are never
                // passed null. A required key given only as null therefore stays unset, and build
                // is left to report it.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Keys are matched by exact, case-sensitive name and may arrive in any order.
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
                    // The Boolean read is unboxed into the boolean parameter of setCurrentPlan;
                    // null tokens never reach here because of the check above.
                    case "isCurrentPlan": {
                        TypeAdapter<Boolean> typeAdapter2 = this.booleanAdapter;
                        if (typeAdapter2 == null) {
                            typeAdapter2 = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = typeAdapter2;
                        }
                        builder.setCurrentPlan(typeAdapter2.read(in));
                        continue;
                    }
                    case "tcId": {
                        TypeAdapter<String> typeAdapter3 = this.stringAdapter;
                        if (typeAdapter3 == null) {
                            typeAdapter3 = gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter3;
                        }
                        builder.setTcId(typeAdapter3.read(in));
                        continue;
                    }
                    case "tcAccepted": {
                        TypeAdapter<Boolean> typeAdapter4 = this.booleanAdapter;
                        if (typeAdapter4 == null) {
                            typeAdapter4 = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = typeAdapter4;
                        }
                        builder.setTcAccepted(typeAdapter4.read(in));
                        continue;
                    }
                    case "monthlyCharge": {
                        TypeAdapter<String> typeAdapter5 = this.stringAdapter;
                        if (typeAdapter5 == null) {
                            typeAdapter5 = gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter5;
                        }
                        builder.setMonthlyCharge(typeAdapter5.read(in));
                        continue;
                    }
                    case "billingMethod": {
                        TypeAdapter<String> typeAdapter6 = this.stringAdapter;
                        if (typeAdapter6 == null) {
                            typeAdapter6 = gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter6;
                        }
                        builder.setBillingMethod(typeAdapter6.read(in));
                        continue;
                    }
                    // An unknown key has its whole value skipped, nested objects included, so
                    // extra fields do not break parsing.
                    default: {
                        in.skipValue();
                        continue;
                    }
                }
            }
            in.endObject();
            // The closing brace is consumed before building, so the reader is left positioned
            // after this object.
            return builder.build();
        }

        @Override
        public String toString() {
            // 36 is only an initial capacity; the text is always "TypeAdapter(EligiblePlan)".
            return new StringBuilder(36).append("TypeAdapter(").append("EligiblePlan").append(")").toString();
        }
    }

    /**
     * All null checks happen in the AbstractEligiblePlan constructor, so an instance built here
     * never has a null code, description or tcId.
     */
    EligiblePlanValue(final String code,
                             final String description,
                             final boolean currentPlan,
                             final String tcId,
                             final boolean tcAccepted,
                             final String monthlyCharge,
                             final String billingMethod) {
        super(code, description, currentPlan, tcId, tcAccepted, monthlyCharge, billingMethod);
    }
}
