/*
 * Maps message id strings from provisioning responses to enum constants, with OTHER as the
 * fallback for anything not listed. A static map built once at class load serves each lookup in
 * constant time.
 */
package com.peltara.plugin.attsn.internal.provisioning;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Message ids of the provisioning service responses.
 */
public enum ProvisioningMsgId {

    POL0001("POL0001"),
    POL9200("POL9200"),
    POL9201("POL9201"),
    POL9202("POL9202"),
    POL9203("POL9203"),
    POL9204("POL9204"),
    POL9205("POL9205"),
    POL9206("POL9206"),
    POL9207("POL9207"),
    POL9208("POL9208"),
    POL9209("POL9209"),
    POL9210("POL9210"),
    POL9211("POL9211"),
    POL9212("POL9212"),
    POL9213("POL9213"),
    POL9214("POL9214"),
    POL9215("POL9215"),
    POL9216("POL9216"),
    POL9221("POL9221"),
    OTHER("other");

    private final String msgId;
    private static final Logger log = LoggerFactory.getLogger(ProvisioningMsgId.class);
    /**
     * Sized to the number of constants and filled by the static block below, which runs after the
     * constants exist, so values() is complete there.
     */
    private static final Map<String, ProvisioningMsgId> byMsgId = new HashMap<>(values().length);

    static {
        for (ProvisioningMsgId msgId : values()) {
            byMsgId.put(msgId.msgId, msgId);
        }
    }

    ProvisioningMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * Exact, case-sensitive match: "POL9203" gives POL9203, while "pol9203", "POL9999" or null log
     * a warning and give OTHER. The string "other" also maps to OTHER, but without a warning.
     */
    public static ProvisioningMsgId fromMsgId(String msgId) {
        ProvisioningMsgId res = byMsgId.get(msgId);
        if (res == null) {
            log.warn("unknown msgId: " + msgId);
            return OTHER;
        }
        return res;
    }
}
