/*
 * Lists the three stored threat states; toSqlLiteral wraps the lower-case name in single quotes
 * for selections such as state='open'.
 */
package com.peltara.threat.db;

public enum ThreatState {
    OPEN("open"),
    IGNORED("ignored"),
    RESOLVED("resolved");

    private String name;
    ThreatState(String name) {
        this.name = name;
    }

    public String toSqlLiteral() {
        return "'" + name + "'";
    }

    public String getName() {
        return name;
    }
}
