/*
 * Push registration callbacks plus hooks for resetting and for receiving a refreshed token.
 */
package com.peltara.messaging;

import com.peltara.push.PushRegistrationCallbacks;

public interface PushTokenCallbacks extends PushRegistrationCallbacks {
    void reset();
    void onTokenRefreshed(String token);
}
