package com.peltara.restclient.loadshed;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is responsible for determining if a given service is load shedding
 */
public class LoadShedder {
    // A random instance to add jitter to the default delay
    private static final Random random = new Random();

    // A map of active policies keyed by service name
    private final Map<String, LoadShedPolicy> policies;
    
    /**
     * Default constructor
     */
    public LoadShedder() {
        this(new HashMap<String, LoadShedPolicy>());
    }
    
    /**
     * Evictor when polling
     * @param serviceName The service name to evict an expired entry if the service name
     * points to an expired policy
     */
    private synchronized void evictExpired(String serviceName) {
        if (serviceName == null) {
            return;
        }
        final LoadShedPolicy policy = policies.get(serviceName);
        // Only a policy whose remaining time has reached 0 is removed. An active policy stays
        // until it expires or is replaced.
        if (policy == null || policy.getRemainingMillis() != 0) {
            return;
        }
        policies.remove(serviceName);
    }
    
    /**
     * Add a policy to this instance
     * @param newPolicy
     */
    public synchronized void put(LoadShedPolicy newPolicy) {
        final String serviceName = newPolicy.getServiceName();
        // Ignore invalid service names
        if (serviceName == null) {
            return;
        }
        // Evicting first matters because equals ignores start time. Otherwise an expired policy
        // equal to the new one would be kept, and no new policy would be stored.
        evictExpired(serviceName);
        
        final LoadShedPolicy existingPolicy = policies.get(serviceName);
        // Only overwrite an existing policy when the new one differs semantically,
        // so an identical policy doesn't restart the remaining time
        if (existingPolicy == null || !existingPolicy.equals(newPolicy)) {
            policies.put(serviceName, newPolicy);
        }
    }
    
    /**
     * Construct a Loadshedder with the specified load shedding policies
     * @param loadShedPolicies the policies initialize this instance with
     */
    public LoadShedder(Map<String, LoadShedPolicy> loadShedPolicies) {
        // The given map is stored as is, so whoever supplied it shares state with this instance.
        this.policies = loadShedPolicies;
    }

    public LoadShedPolicy createPolicy(
            String serviceName,
            Map<String, String> headers,
            String body) {
        // By default block the service for a half hour plus jitter
        final String retryAfter = headers.get("Retry-After");
        // The default is 1800 s. Retry-After must be whole seconds, so a non-numeric value such as
        // an HTTP date keeps the default. A negative value gives an already expired policy.
        long remainingSeconds = 30 * 60;
        if (retryAfter != null) {
            try {
                remainingSeconds = Long.parseLong(retryAfter);
            } catch (NumberFormatException e) {
                // The value stays at the default because it wasn't valid
            }
        }

        // By default the load-shed reason is unknown
        String loadShedReason = "Unknown";
        // A body that is not JSON or has no "reason" leaves "Unknown".
        try {
            JSONObject bodyJson = new JSONObject(body);
            loadShedReason = bodyJson.getString("reason");
        } catch (JSONException e) {
            // The default was already used
        }

        // Jitter scales the delay by a factor in [1, 2). For example, 1800 s becomes between 1800
        // and 3599 s before conversion to millis.
        return new LoadShedPolicy(serviceName, TimeUnit.SECONDS.toMillis(jitter(remainingSeconds)), loadShedReason);
    }
    
    /**
     * Get the service delay policy, null if none
     * @param serviceName The name of the service
     * @return The policy for the given service name
     */
    public synchronized LoadShedPolicy getPolicy(String serviceName) {
        evictExpired(serviceName);
        return policies.get(serviceName);
    }
    
    /**
     * Adds a random jitter amount to the delay
     * @param delay The delay number to add jitter to
     * @return the jitter with the added delay
     */
    private long jitter (long delay) {
        // Spreads out clients given the same delay so they don't all resume at once.
        return delay + (long) (delay * random.nextDouble());
    }
    
    /**
     * Return the number of millis remaining on this policy 
     * @return The number of millis remaining on this policy 
     */
    public long getRemaining(String serviceName) {
        // A null name has no policy and reports 0 without touching the map.
        if (serviceName == null) {
            return 0;
        }
        evictExpired(serviceName);
        final LoadShedPolicy policy = policies.get(serviceName);
        if (policy == null) {
            return 0;
        }
        return policy.getRemainingMillis();
    }
}
