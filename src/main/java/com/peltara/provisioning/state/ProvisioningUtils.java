package com.peltara.provisioning.state;

public final class ProvisioningUtils {

    /** Returns {@code true} if the given state is settled (i.e. not in transition) */
    public static boolean isSettled(ProvisioningState state) {
        // Only NONE counts as settled; PENDING and FAILED are in transition. A null state throws
        // NullPointerException.
        return !state.getTransitionState().isInTransition();
    }
}
