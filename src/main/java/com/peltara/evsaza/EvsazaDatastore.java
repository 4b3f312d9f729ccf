package com.peltara.evsaza;

/**
 * Persistent state of the push command service on this device.
 */
public interface EvsazaDatastore {

    /**
     * The token under which the device receives commands by SMS, or null before one was made.
     */
    String getSmsStaticToken();

    void setSmsStaticToken(String token);

    /**
     * The id ("jti") of the newest push initiator accepted; 0 when none.
     */
    long getJti();

    void storeJti(long jti);
}
