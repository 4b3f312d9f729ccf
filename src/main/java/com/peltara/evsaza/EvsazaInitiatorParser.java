package com.peltara.evsaza;

import android.content.Intent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reads the initiator of a push that tells the device to fetch its commands. Such a push carries
 * the extra {@link #EXTRA_JTI}, an id that grows with every push; a push whose id is not newer
 * than the last one accepted is a replay and is refused.
 */
public class EvsazaInitiatorParser {
    private static final Logger log = LoggerFactory.getLogger(EvsazaInitiatorParser.class);
    public static final String EXTRA_JTI = "evsaza_jti";

    private final EvsazaDatastore datastore;

    public EvsazaInitiatorParser(EvsazaDatastore datastore) {
        this.datastore = datastore;
    }

    public boolean isInitiator(Intent intent) {
        return intent != null && intent.hasExtra(EXTRA_JTI);
    }

    /**
     * Accepts the push when its id is newer than the stored one, and stores it.
     */
    public synchronized boolean accept(Intent intent) {
        if (!isInitiator(intent)) {
            return false;
        }
        long jti;
        try {
            jti = Long.parseLong(String.valueOf(intent.getExtras().get(EXTRA_JTI)));
        } catch (NumberFormatException e) {
            log.warn("[evsaza] Malformed initiator id");
            return false;
        }
        if (jti <= datastore.getJti()) {
            log.warn("[evsaza] Refusing replayed initiator {}", jti);
            return false;
        }
        datastore.storeJti(jti);
        return true;
    }
}
