/*
 * Counts how many rows share each URI#hash key in the scannable resource list and in the active
 * threat list returned by SecurityStore. For each table it logs one error with the number of keys
 * that occur more than once. runSanityCheck checks scannable resources first and then active
 * threats; the active threat pass also logs an error for each resource whose guid is null. Both
 * passes only read and log, and leave the store unchanged.
 */
package com.peltara.resource.database;

import com.peltara.appssecurity.security.SecurityResource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SecurityResource-related database sanity checks: logs duplicate URI/hash keys in the
 * resource tables.
 */
public class SecurityDbSanityCheck {
    private static final Logger LOG = LoggerFactory.getLogger(SecurityDbSanityCheck.class);
    /**
     * Set by the protected constructor; the public no-argument constructor passes the
     * SecurityStore singleton, while the protected one accepts any store instance.
     */
    private final SecurityStore store;

    /**
     * Tag used to identify this class's log messages.
     */
    private static final String TAG = "[SecurityDBSanity]";

    public SecurityDbSanityCheck() {
        this(SecurityStore.getInstance());
    }

    /**
     * Active threats table check: logs resources with a null guid and duplicate URI/hash keys.
     */
    private void checkActiveThreats() {
        List<SecurityResource> activeThreats = store.getActiveThreats();
        Map<String, Integer> counts = new HashMap<>();

        for (SecurityResource resource : activeThreats) {
            if (resource.getGuid() == null) {
                LOG.error("{}: Found resource with null guid in {}", TAG, "active_threats");
            }

            String key = uriHashKey(resource);
            if (!counts.containsKey(key)) {
                counts.put(key, 0);
            }
            // A key seen for the first time goes 0 to 1, so three resources with the same URI and
            // hash end with a count of 3 for that key.
            counts.put(key, counts.get(key) + 1);
        }

        // Runs after all rows are counted, so a table with many duplicates produces one error line
        // rather than one per row.
        reportDuplicates(counts, "active_threats");
        counts.clear();
    }

    /**
     * Scannable resource table check: logs duplicate URI/hash keys.
     */
    private void checkScannableResources() {
        List<SecurityResource> resources = store.getScannableResources();
        Map<String, Integer> counts = new HashMap<>();
        for (SecurityResource resource : resources) {
            String key = uriHashKey(resource);
            if (!counts.containsKey(key)) {
                counts.put(key, 0);
            }
            counts.put(key, counts.get(key) + 1);
        }

        reportDuplicates(counts, "scannable_resource");
        counts.clear();
    }

    public void runSanityCheck() {
        LOG.info("{} Running Security DB sanity check.", TAG);
        checkScannableResources();
        checkActiveThreats();
    }

    protected SecurityDbSanityCheck(SecurityStore store) {
        this.store = store;
    }

    /**
     * Counts distinct keys with a count above 1, not extra rows: counts {a#1=3, b#2=1, c#3=2}
     * report 2 duplicates, and a table with no repeats logs nothing.
     */
    private void reportDuplicates(Map<String, Integer> counts, String tableName) {
        int duplicates = 0;
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > 1) {
                duplicates++;
            }
        }

        if (duplicates > 0) {
            LOG.error("{}: {} duplicate <uri/hash> entries in {}", TAG, duplicates, tableName);
        }
    }

    /**
     * String representation of the URI/HASH key used in the security DB tables.
     */
    private String uriHashKey(SecurityResource resource) {
        // String concatenation turns a null URI or hash into the text "null", so two rows with the
        // same URI and null hashes still share a key.
        return resource.getUri() + "#" + resource.getHash();
    }
}
