package com.peltara.netsecmonitorscore.internal.db;

import com.peltara.bluffdale.enums.Response;

/**
 * Stores a client response by its constant name. Null stays null both ways.
 */
public class ResponseConverter {

    /**
     * Throws IllegalArgumentException for a name with no matching constant.
     */
    public static Response toResponse(String value) {
        return value == null ? null : Response.valueOf(value);
    }

    public static String fromResponse(Response response) {
        return response == null ? null : response.name();
    }
}
