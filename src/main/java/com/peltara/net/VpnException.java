package com.peltara.net;

public class VpnException extends Exception {
    /**
     * Package-private constructor, so only classes in com.peltara.net create it.
     */
    VpnException(String what) {
        super(what);
    }
}
