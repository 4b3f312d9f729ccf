package com.peltara.registration2;

import java.security.SecureRandom;

/**
 * {@link SecureRandom} util methods
 */
public class RandomGenerator {

    /**
     * 62 symbols, so each character carries about 5.95 bits (log2 62).
     */
    private static final String ALPHA_NUMERIC = "0123456789" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "abcdefghijklmnopqrstuvwxyz";

    private SecureRandom random;

    RandomGenerator() {

    }

    /**
     * Generate a random alpha-numeric string of length <code>count</code>
     */
    public String randomAlphanumeric(int count) {
        if (count <= 0) {
            throw new IllegalArgumentException("Required AlphaNumeric string length has to be greater than 0");
        }
        SecureRandom rnd = getRandom();
        StringBuilder sb = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            sb.append(ALPHA_NUMERIC.charAt(rnd.nextInt(ALPHA_NUMERIC.length())));
        }
        return sb.toString();
    }

    /**
     * Generate a request id with <code>count</code> digits
     * <p>
     * The first digit of the request id is never 0
     *
     * @param count length of request id
     * @return request id with count digits
     */
    public int randomRequestId(int count) {
        if (count <= 0) {
            throw new IllegalArgumentException("Required Request Id length has to be greater than 0");
        }
        SecureRandom rnd = getRandom();
        // The lower bound is 10^(count-1), e.g. count 3 gives 100, so the first digit is never 0.
        // Int arithmetic limits the useful count to 9.
        return rnd.nextInt((int)Math.pow(10,count-1)*9 -1) + (int)Math.pow(10,count-1);
    }

    /**
     * Created on first use and reused by later calls.
     */
    private SecureRandom getRandom() {
        if (random == null) {
            random = new SecureRandom();
        }
        return random;
    }
}
