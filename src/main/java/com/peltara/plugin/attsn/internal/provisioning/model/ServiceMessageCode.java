/*
 * Maps message id strings to enum constants through a HashMap filled once during class
 * initialization. fromMsgId resolves an id and falls back to OTHER, logging a warning, for any id
 * not listed.
 */
package com.peltara.plugin.attsn.internal.provisioning.model;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.Map;

public enum ServiceMessageCode {
    SVC0001("SVC0001"),
    SVC0002("SVC0002"),
    SVC0003("SVC0003"),
    SVC0004("SVC0004"),
    SVC0005("SVC0005"),
    SVC0006("SVC0006"),
    SVC0007("SVC0007"),
    SVC0008("SVC0008"),
    SVC0009("SVC0009"),
    SVC0010("SVC0010"),

    SVC1002("SVC1002"),
    SVC1003("SVC1003"),

    SVC9200("SVC9200"),
    SVC9201("SVC9201"),
    SVC9202("SVC9202"),
    SVC9203("SVC9203"),
    SVC9204("SVC9204"),
    SVC9205("SVC9205"),
    SVC9206("SVC9206"),
    SVC9207("SVC9207"),
    SVC9208("SVC9208"),
    SVC9209("SVC9209"),

    SVC9210("SVC9210"),
    SVC9211("SVC9211"),
    SVC9212("SVC9212"),
    SVC9213("SVC9213"),
    SVC9214("SVC9214"),
    SVC9215("SVC9215"),
    SVC9216("SVC9216"),
    SVC9217("SVC9217"),
    SVC9218("SVC9218"),
    SVC9219("SVC9219"),

    SVC9220("SVC9220"),
    SVC9221("SVC9221"),

    OTHER("other");

    private static final Logger LOGGER = LoggerFactory.getLogger(ServiceMessageCode.class);
    private static final Map<String, ServiceMessageCode> CODES_BY_MSG_ID = new HashMap<>(values().length);

    static {
        // Runs after every constant exists, so the map holds one entry per constant keyed by its
        // msgId; a duplicate msgId would silently replace the earlier constant.
        for (ServiceMessageCode c : values()) {
            CODES_BY_MSG_ID.put(c.msgId, c);
        }
    }

    private final String msgId;

    ServiceMessageCode(String msgId) {
        this.msgId = msgId;
    }

    /**
     * The lookup is exact and case-sensitive: "SVC9203" gives SVC9203, while "svc9203" or null
     * gives OTHER with a warning; "other" maps to OTHER without one.
     */
    public static ServiceMessageCode fromMsgId(String msgId) {
        ServiceMessageCode code = CODES_BY_MSG_ID.get(msgId);
        if (code == null) {
            LOGGER.warn("unknown msgId: " + msgId);
            code = OTHER;
        }
        return code;
    }
}
