package com.peltara.plugin.attsn.internal.provisioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.peltara.plugin.attsn.internal.provisioning.model.ServiceEligibility;

import org.junit.Test;

public class ServiceEligibilityJsonTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(GeneratedTypeAdapterFactory.create()).create();

    @Test
    public void eligibilityWithReasonsRoundTrips() {
        String json = "{\"serviceId\":\"sn\",\"isEligible\":false,\"eligiblePlans\":[{\"code\":\"P1\","
                + "\"description\":\"Plan\",\"isCurrentPlan\":true,\"tcId\":\"t1\",\"tcAccepted\":false}],"
                + "\"ineligibilityReasons\":[{\"code\":\"RSN1009\",\"description\":\"must enable\"}],\"extra\":1}";
        ServiceEligibility eligibility = gson.fromJson(json, ServiceEligibility.class);
        assertEquals("sn", eligibility.getServiceId());
        assertFalse(eligibility.isEligible());
        assertEquals("P1", eligibility.getEligiblePlans().get(0).getCode());
        assertEquals("RSN1009", eligibility.getIneligibilityReasons().get(0).getCode());
        assertEquals(eligibility, gson.fromJson(gson.toJson(eligibility), ServiceEligibility.class));
    }

    @Test(expected = JsonSyntaxException.class)
    public void missingServiceIdIsRejected() {
        gson.fromJson("{\"isEligible\":true}", ServiceEligibility.class);
    }
}
