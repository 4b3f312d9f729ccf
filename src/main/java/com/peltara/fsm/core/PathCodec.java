package com.peltara.fsm.core;

/**
 * Turns paths into keys that only match paths under them by prefix: a key is the path with one
 * trailing '/', so "/a/b" does not match "/a/bc".
 */
public final class PathCodec {

    private PathCodec() {
    }

    public static String toDirectoryPrefix(String path) {
        return path.endsWith("/") ? path : path + "/";
    }

    public static String encode(String path) {
        return toDirectoryPrefix(path);
    }

    public static String decode(String key) {
        return key.length() > 1 && key.endsWith("/") ? key.substring(0, key.length() - 1) : key;
    }
}
