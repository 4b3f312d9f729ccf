/*
 * EncryptionException subtype carrying only a message, with a fixed serialVersionUID.
 */
package com.peltara.safebrowsing;

import com.peltara.app.EncryptionException;

public class SafeBrowsingException extends EncryptionException {

    private static final long serialVersionUID = 55L;
    public SafeBrowsingException(String msg){
        super(msg);
    }
}
