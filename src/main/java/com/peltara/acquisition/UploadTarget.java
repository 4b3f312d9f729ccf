package com.peltara.acquisition;

/**
 * A binary to upload, with the token the server gave for it.
 */
public interface UploadTarget {

    BinaryFile getBinary();

    String getToken();
}
