/*
 * Plain holder for a primary and a secondary label, each null until its setter runs, plus three
 * handler methods that take a code, a message or a warning and have empty bodies.
 */
package com.att.vpn;

public class ConnectionInfo {

    private String primaryLabel;
    private String secondaryLabel;

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public String getPrimaryLabel() {
        return primaryLabel;
    }

    public void setPrimaryLabel(String primaryLabel) {
        this.primaryLabel = primaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public void handleCode(Integer value) {

    }

    public void handleMessage(String value) {

    }

    public void handleWarning(String value) {

    }

}
