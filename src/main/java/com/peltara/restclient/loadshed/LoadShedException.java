package com.peltara.restclient.loadshed;

/**
 * This exception is thrown from clients when a load-shed policy is in effect and the
 * client user should take action.
 */
public class LoadShedException extends Exception {
    private static final long serialVersionUID = 1L;

    private final LoadShedPolicy policy;
    
    /**
     * The policy carries the service name and remaining time, so callers can decide when to retry.
     */
    public LoadShedException(LoadShedPolicy policy, String message) {
        super(message);
        this.policy = policy;
    }
    
    public LoadShedPolicy getPolicy() {
        return policy;
    }
}
