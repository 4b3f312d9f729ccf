package com.peltara.netpolicy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.apache.commons.lang3.ArrayUtils;

public class SslConfigurator {

    /**
     * Enable the socket's currently enabled cipher suites, with the enabled preferred suites first.
     * @param socket The socket to apply the suites to.
     * @param preferredSuites The list of ciphers to prefer.
     */
    public void applyCipherSuites(SSLSocket socket, List<String> preferredSuites) {

        // Only suites the socket already has enabled are kept, in preferred-first order.
        String[] preferredCiphers = filterPreferredValues(preferredSuites, socket.getEnabledCipherSuites());
        socket.setEnabledCipherSuites(preferredCiphers);
    }

    /**
     * Enable the socket's supported TLS protocols, with the supported preferred protocols first.
     * @param socket The socket to apply the protocols to.
     * @param preferred The list of protocols to prefer.
     */
    public void applyProtocols(SSLSocket socket, List<String> preferred) {
        String[] preferredProtocols = filterPreferredValues(preferred, socket.getSupportedProtocols());
        socket.setEnabledProtocols(preferredProtocols);
    }

    /**
     * Order the supported values so that the supported preferred values come first, in preferred order,
     * followed by the remaining supported values in their original order.
     */
    /*packagelocal*/
    String[] filterPreferredValues(List<String> preferred, String[] supported) {

        // With no supported values the result is empty, so the socket is left with nothing
        // enabled.
        if (null == supported) {
            return ArrayUtils.EMPTY_STRING_ARRAY;
        } else if (null == preferred || preferred.isEmpty()) {
            // With no preferences, the socket's own supported array is returned unchanged.
            return supported;
        }

        // get a list of the supported-but-not-preferred values (in order)
        List<String> filtered = new ArrayList<>();
        filtered.addAll(Arrays.asList(supported));
        // removeAll drops every occurrence of each preferred value from the supported copy.
        filtered.removeAll(preferred);

        // next, make a list of the supported preferred values in preferred order
        List<String> preferredSupported = new ArrayList<>();
        // The set is used only for membership checks. A value repeated in preferred is added once
        // for each occurrence.
        HashSet<String> supportedSet = new HashSet<>(Arrays.asList(supported));
        for (String cipher : preferred) {
            if (supportedSet.contains(cipher)) {
                preferredSupported.add(cipher);
            }
        }

        // combine them
        filtered.addAll(0, preferredSupported);

        // Example: supported [A, B, C, D] and preferred [C, X, A] give [C, A, B, D]; X is dropped
        // because it is unsupported.
        return filtered.toArray(new String[filtered.size()]);
    }


}
