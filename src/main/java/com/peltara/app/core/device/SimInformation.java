/*
 * Immutable value holder for a SIM's phone number, serial and state, with value-based equality
 * against any SimChangeDetector.SimInfo.
 */
package com.peltara.app.core.device;

final class SimInformation extends SimChangeDetector.SimInfo {
    private final String phoneNumber;
    private final String simSerial;
    private final int simState;

    SimInformation(String phoneNumber, String simSerial, int simState) {
        this.phoneNumber = phoneNumber;
        this.simSerial = simSerial;
        this.simState = simState;
    }

    @Override
    public String phoneNumber() {
        return phoneNumber;
    }

    @Override
    public String simSerial() {
        return simSerial;
    }

    @Override
    public int simState() {
        return simState;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the SimInfo accessors, so it can equal another SimInfo subtype with the
        // same three values; a null field matches only null.
        if (o instanceof SimChangeDetector.SimInfo) {
            SimChangeDetector.SimInfo that = (SimChangeDetector.SimInfo) o;
            return ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
                    && ((this.simSerial == null) ? (that.simSerial() == null) : this.simSerial.equals(that.simSerial()))
                    && (this.simState == that.simState());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes each field in turn: multiply by 1000003, then XOR the field's hash, with null
        // counting as 0, so equal values give equal hashes as equals requires.
        int h = 1;
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
        h *= 1000003;
        h ^= (simSerial == null) ? 0 : this.simSerial.hashCode();
        h *= 1000003;
        // The state is XORed in directly as an int; for example, state 5 flips the low bits of h
        // by 5.
        h ^= this.simState;
        return h;
    }

    @Override
    public String toString() {
        return "SimInformation{"
                + "phoneNumber=" + phoneNumber + ", "
                + "simSerial=" + simSerial + ", "
                + "simState=" + simState
                + "}";
    }
}
