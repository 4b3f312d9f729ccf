/*
 * Transition states, each with a string label and a flag saying whether it counts as in
 * transition. Only NONE is settled. fromLabel maps a label back to its constant through a table
 * filled once in a static initializer.
 */
package com.peltara.provisioning.state;

import java.util.HashMap;
import java.util.Map;

/**
 * Type representing transition state.
 */
public enum TransitionState {
    NONE("none", false),
    PENDING("pending", true),
    FAILED("failed", true);

    private static Map<String, TransitionState> byLabel = new HashMap<String, TransitionState>(values().length);
    static {
        for (TransitionState transitionState : values()) {
            byLabel.put(transitionState.label, transitionState);
        }
    }

    private final String label;
    private final boolean inTransition;

    TransitionState(String label, boolean inTransition) {
        this.label = label;
        this.inTransition = inTransition;
    }

    public String getLabel() {
        return label;
    }

    public boolean isInTransition() {
        return inTransition;
    }

    /**
     * Matching is exact and case-sensitive; an unknown label such as "Pending", or null, returns
     * null.
     */
    public static TransitionState fromLabel(String label) {
        return byLabel.get(label);
    }

}
