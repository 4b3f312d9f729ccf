package com.peltara.restclient.keymaster;

import static org.junit.Assert.assertEquals;

import com.peltara.endpoints.EndpointRegistry;
import com.peltara.restclient.RestException;

import org.junit.Test;

public class EndpointLookupTest {
    private final EndpointLookup lookup = new EndpointLookup(new EndpointRegistry());

    /** Two names that the registry lists with one URL are each found by their own name. */
    @Test
    public void namesSharingAUrlAreEachFound() throws Exception {
        assertEquals("metron", lookup.getEndpoint("metron").getName());
        assertEquals("metron_ce", lookup.getEndpoint("metron_ce").getName());
        assertEquals(lookup.getEndpoint("metron").getUrl(), lookup.getEndpoint("metron_ce").getUrl());
        assertEquals("ota_avdef", lookup.getEndpoint("ota_avdef").getName());
    }

    @Test(expected = RestException.class)
    public void unknownNameIsRefused() throws Exception {
        lookup.getEndpoint("no_such_endpoint");
    }
}
