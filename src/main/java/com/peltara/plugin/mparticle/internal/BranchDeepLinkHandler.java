/*
 * Turns a Branch session into a navigation Intent for the app's router. getIntentStream wraps
 * Branch's session callback in a Single, records the JSON referrer field, converts every JSON
 * field into a string Bundle and asks MainRouter to resolve the MainRoute value with that Bundle.
 * canHandle accepts only URIs whose host is branch, and reset asks Branch to expect delayed
 * session initialization.
 */
package com.peltara.plugin.mparticle.internal;

import android.content.Intent;
import android.os.Bundle;

import com.peltara.plugin.ui.common.routing.DeepLinkHandler;
import com.peltara.plugin.ui.common.routing.MainRouter;
import com.peltara.plugin.ui.common.routing.ReferrerStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Iterator;

import rx.Observable;
import rx.Single;

import org.json.JSONException;
import org.json.JSONObject;

public class BranchDeepLinkHandler implements DeepLinkHandler {

    private static Logger log = LoggerFactory.getLogger(BranchDeepLinkHandler.class);
    private final MainRouter eventSink;
    private final io.branch.referral.Branch branch;
    private final ReferrerStore referrerTracker;

    public BranchDeepLinkHandler(MainRouter eventSink, io.branch.referral.Branch branch, ReferrerStore referrerTracker) {
        this.eventSink = eventSink;
        this.branch = branch;
        this.referrerTracker = referrerTracker;
    }

    /**
     * Carries only the BranchError message into the stream's error channel.
     */
    private static class BranchReferralException extends Exception {
        public BranchReferralException(io.branch.referral.BranchError error) {
            super(error.getMessage());
        }
    }

    private Bundle toBundle(JSONObject json) {
        Bundle bundle = new Bundle();
        Iterator<String> it = json.keys();
        while(it.hasNext()) {
            String key = it.next();
            try {
                // Every value is stored as its toString form, so nested objects and numbers arrive
                // as text; a key whose lookup throws is logged and left out of the Bundle.
                bundle.putString(key, json.get(key).toString());
            } catch (JSONException e) {
                log.error(e.getMessage());
            }
        }
        return bundle;
    }

    @Override
    public Observable<Intent> getIntentStream() {

        // The Single is lazy: initSession runs only when the stream is subscribed, and again for
        // each new subscriber. optString gives an empty referrer when that field is absent, and
        // the route falls back to No Route when MainRoute is missing.
        Observable<Intent> dp = Single.<JSONObject>create(emitter -> {
            branch.initSession((json, error) -> {
                // Branch reports either JSON or an error; an error ends the stream with
                // BranchReferralException instead of an Intent.
                if (error == null) {
                    emitter.onSuccess(json);
                } else {
                    emitter.onError(new BranchReferralException(error));
                }
            });
        }).doOnSuccess(json -> referrerTracker.setReferrer(json.optString("referrer")))
            .map(json -> eventSink.resolveIntent(json.optString("MainRoute", "No Route"), toBundle(json)))
            .toObservable();
        return dp;
    }

    @Override
    public void reset() {
        io.branch.referral.Branch.expectDelayedSessionInitialization(true);

    }

    @Override
    public Boolean canHandle(Intent intent) {
       // Both getData and getHost are null-checked, so an Intent without data or a URI without a
       // host yields false.
       if ((intent != null && intent.getData() != null) && (intent.getData().getHost() != null && intent.getData().getHost().equals("branch"))) {
           return true;
       }
       return false;
    }
}
