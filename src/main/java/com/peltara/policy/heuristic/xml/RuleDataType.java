/*
 * Data type of an extended rule's payload; fromCode maps 1 to INT, 2 to STRING and any other code
 * to UNKNOWN.
 */
package com.peltara.policy.heuristic.xml;

public enum RuleDataType {
    UNKNOWN(0), INT(1), STRING(2);

    RuleDataType(int code) {}

    public static RuleDataType fromCode(int code) {
        switch (code) {
            case 1:
                return INT;
            case 2:
                return STRING;
            default:
                return UNKNOWN;
        }
    }
}
