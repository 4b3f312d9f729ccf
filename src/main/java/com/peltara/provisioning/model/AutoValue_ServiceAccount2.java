package com.peltara.provisioning.model;

import c.d.c.y;

import java.io.IOException;

/**
 * Type adapter to allow Gson to serialize an AutoValue {@link ServiceAccount}.
 */
final class AutoValue_ServiceAccount2 extends $AutoValue_ServiceAccount {

    AutoValue_ServiceAccount2(String serviceId, String status, Terms tc,
            Plan plan) {
        super(serviceId, status, tc, plan);
    }

    static final class ServiceAccountTypeAdapter extends y<ServiceAccount> {
        private final c.d.c.e_2 gson;
        private volatile y<String> stringAdapter;
        private volatile y<Terms> termsAdapter;
        private volatile y<Plan> planAdapter;

        ServiceAccountTypeAdapter(c.d.c.e_2 gson) {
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
        public void a(c.d.c.d0.c_2 out, ServiceAccount value) throws IOException {
            // Serialize a null value.
            if (value == null) {
                out.F();
                return;
            }
            out.b();
            // Serialize the serviceId property, handling null values.
            out.e("serviceId");
            if (value.getServiceId() == null) {
                out.F();
            } else {
                y<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.a(String.class);
                }
                stringAdapter.a(out, value.getServiceId());
            }
            // Serialize the status property, handling null values.

            out.e("status");
            if (value.getStatus() == null) {
                out.F();
            } else {
                y<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = gson.a(String.class);
                }
                stringAdapter.a(out, value.getStatus());
            }
            // Serialize the tc property, handling null values.

            out.e("tc");
            if (value.getTc() == null) {
                out.F();
            } else {
                y<Terms> termsAdapter = this.termsAdapter;
                if (termsAdapter == null) {
                    this.termsAdapter = termsAdapter = gson.a(Terms.class);
                }
                termsAdapter.a(out, value.getTc());
            }
            // Serialize the plan property, handling null values.

            out.e("plan");
            if (value.getPlan() == null) {
                out.F();
            } else {
                y<Plan> planAdapter = this.planAdapter;
                if (planAdapter == null) {
                    this.planAdapter = planAdapter = gson.a(Plan.class);
                }
                planAdapter.a(out, value.getPlan());
            }

            out.B();
        }

        @Override
        public ServiceAccount a(c.d.c.d0.a_2 in) throws IOException {
            if (in.O() == c.d.c.d0.b_2.NULL) {
                in.M();
                return null;
            }
            in.b();
            ServiceAccount.ServiceAccountBuilder builder = ServiceAccount.builder();
            while (in.E()) {
                String name = in.L();
                // Skip null values, leaving them unset in the builder.
                if (in.O() == c.d.c.d0.b_2.NULL) {
                    in.M();
                    continue;
                }
                switch (name) {
                    case "serviceId":
                        y<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = gson.a(String.class);
                        }
                        builder.setServiceId(stringAdapter.a(in));
                        break;
                    case "status":
                        y<String> statusadapter = this.stringAdapter;
                        if (statusadapter == null) {
                            this.stringAdapter = statusadapter = gson.a(String.class);
                        }
                        builder.setStatus(statusadapter.a(in));
                        break;
                    case "tc":
                        y<Terms> termsAdapter = this.termsAdapter;
                        if (termsAdapter == null) {
                            this.termsAdapter = termsAdapter = gson.a(Terms.class);
                        }
                        builder.setTc(termsAdapter.a(in));
                        break;
                    case "plan":
                        y<Plan> planAdapter = this.planAdapter;
                        if (planAdapter == null) {
                            this.planAdapter = planAdapter = gson.a(Plan.class);
                        }
                        builder.setPlan(planAdapter.a(in));
                        break;
                    default:
                        in.P();
                        break;
                }
            }
            in.C();
            return builder.build();
        }

    }
}
