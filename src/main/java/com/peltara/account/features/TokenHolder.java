/*
 * Declares reading and replacing one string token; ProvideTokenStoreFactory supplies
 * MasterTokenStore as the implementation.
 */
package com.peltara.account.features;

public interface TokenHolder {
    String getToken();

    void setToken(String token);
}
