/*
 * Holds the push settings that the PushConfigModule-based factories read. The sender ID and push
 * API key come from string resources, two flags are built from false, and the app key and secret
 * are fixed literals.
 */
package com.att.wifivpn.application;

import android.content.Context;

import com.att.wifivpn.R;
import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.InvariantGroup;

public class PushConfigModule {
    String getSenderId(Context context) {
        return context.getString(R.string.external_push_app_sender_id);
    }

    String getBrazeApiKey(Context context) {
        return context.getString(R.string.external_push_app_braze_api_key);
    }

    /**
     * Reads the same resource as getSenderId, so the two always agree.
     */
    String getFallbackSenderId(Context context) {
        return context.getString(R.string.external_push_app_sender_id);
    }

    GroupMembership createDisabledFlag() {
        return InvariantGroup.of(false);
    }

    GroupMembership createDisabledFlagOption() {
        return InvariantGroup.of(false);
    }

    String getAppKey() {
        return "YOUR_APP_KEY";
    }

    /**
     * Ignores its Context argument and returns a constant, as getAppSecretFromContext also does.
     */
    String getAppKeyFromContext(Context context) {
        return "";
    }

    String getAppSecret() {
        return "YOUR_APP_SECRET";
    }

    String getAppSecretFromContext(Context context) {
        return "";
    }
}
