package com.peltara.safebrowsing.util;

/**
 * {@link DetailFormatter} formats an error detail message.
 */
public class DetailFormatter {

    /**
     * Formats the error detail message.
     *
     * @param title the title of the error detail
     * @param serverName the name of the server
     * @param message the error detail message
     * @return formatted error detail message
     */
    public String format(String title, String serverName, String message) {
        // Example: ("Timeout", "dns.example", "no reply") gives "Timeout dns.example:no reply". A
        // null argument is written as "null".
        return title + " " + serverName + ":" + message;
    }
}
