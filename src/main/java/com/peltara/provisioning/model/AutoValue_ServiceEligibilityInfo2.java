package com.peltara.provisioning.model;

import c.d.c.y;

import com.peltara.plugin.attsn.internal.provisioning.model.ServiceEligibility;

import java.io.IOException;

/**
 * Type adapter to allow Gson to serialize an AutoValue {@link ServiceEligibilityInfo}.
 */
final class AutoValue_ServiceEligibilityInfo2 extends $AutoValue_ServiceEligibilityInfo {

    AutoValue_ServiceEligibilityInfo2(ServiceEligibility serviceEligibility) {
        super(serviceEligibility);
    }

    static final class ServiceEligibilityInfoTypeAdapter
            extends y<ServiceEligibilityInfo> {
        private final c.d.c.e_2 gson;
        private volatile y<ServiceEligibility> serviceEligibilityAdapter;

        ServiceEligibilityInfoTypeAdapter(c.d.c.e_2 gson) {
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
        public void a(c.d.c.d0.c_2 out, ServiceEligibilityInfo value) throws IOException {
            // Serialize a null value.
            if (value == null) {
                out.F();
                return;
            }
            out.b();
            // Serialize the serviceEligibility property, handling null values.

            out.e("serviceEligibility");
            if ( value.getServiceEligibility() == null) {
                out.F();
            } else {
                y<ServiceEligibility> serviceEligibilityAdapter
                        = this.serviceEligibilityAdapter;
                if (serviceEligibilityAdapter == null) {
                    this.serviceEligibilityAdapter = serviceEligibilityAdapter
                            = gson.a(ServiceEligibility.class);
                }
                serviceEligibilityAdapter.a(out, value.getServiceEligibility());
            }

            out.B();
        }

        @Override
        public ServiceEligibilityInfo a(c.d.c.d0.a_2 in) throws IOException {
            if (in.O() == c.d.c.d0.b_2.NULL) {
                in.M();
                return null;
            }
            in.b();
            ServiceEligibilityInfo.ServiceEligibilityInfoBuilder builder
                    = ServiceEligibilityInfo.builder();
            while (in.E()) {
                String name = in.L();
                if (in.O() == c.d.c.d0.b_2.NULL) {
                    in.M();
                    continue;
                }
                switch (name) {
                    case "serviceEligibility":
                        y<ServiceEligibility> adapter = this.serviceEligibilityAdapter;
                        if (adapter == null) {
                            this.serviceEligibilityAdapter = adapter
                                    = gson.a(ServiceEligibility.class);
                        }
                        builder.setServiceEligibility(adapter.a(in));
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
