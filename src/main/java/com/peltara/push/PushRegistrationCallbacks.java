/*
 * Registration source that is also told when its push token expires.
 */
package com.peltara.push;

public interface PushRegistrationCallbacks extends PushRegistrationSource {
    void onTokenExpired();
}
