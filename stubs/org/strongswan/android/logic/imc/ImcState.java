/*
 * Stand-in for org.strongswan.android.logic.imc.ImcState of the strongSwan VPN client for Android
 * (an app, never published as a library): the access recommendation of a device assessment (TNC)
 * that the daemon reports as an int. The values follow the TCG action recommendations
 * (allow 0, no access 1, isolate 2); UNKNOWN is the state before any assessment.
 */
package org.strongswan.android.logic.imc;

public enum ImcState {
    UNKNOWN(-1),
    ALLOW(0),
    BLOCK(1),
    ISOLATE(2);

    private final int mValue;

    ImcState(int value) {
        mValue = value;
    }

    /** The state with the given value, or null if there is none. */
    public static ImcState fromValue(int value) {
        for (ImcState state : values()) {
            if (state.mValue == value) {
                return state;
            }
        }
        return null;
    }
}
