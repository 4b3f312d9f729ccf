package com.peltara.androidcommons.util;

import java.util.UUID;

/**
 * Service for generating UUIDs.
 *
 */
public class UuidGenerator {

    /**
     * Generates a random UUID
     *
     * @return Randomly generated UUID
     */
    public String generateUuid() {
        return UUID.randomUUID().toString();
    }
}
