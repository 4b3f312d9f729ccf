package com.peltara.plugin.mparticle.internal;

import android.content.Intent;
import android.os.Bundle;

import com.peltara.plugin.ui.common.routing.DeepLinkHandler;
import com.peltara.plugin.ui.common.routing.MainRouter;
import com.peltara.plugin.ui.common.routing.ReferrerStore;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import java.util.Iterator;

import k.f_2;
import k.j_2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DeepLinkHandler for Branch links. It records the referrer and routes to the MainRoute named in
 * the link data.
 */
public class BranchDeepLinkHandler implements DeepLinkHandler {

    private static Logger log = LoggerFactory.getLogger(BranchDeepLinkHandler.class);
    private final MainRouter eventSink;
    private final f.a.a.b_2 branch;
    private final ReferrerStore referrerTracker;

    public BranchDeepLinkHandler(MainRouter eventSink, f.a.a.b_2 branch, ReferrerStore referrerTracker) {
        this.eventSink = eventSink;
        this.branch = branch;
        this.referrerTracker = referrerTracker;
    }

    private static class BranchReferralException extends Exception {
        public BranchReferralException(f.a.a.e_2 error) {
            super(error.a());
        }
    }

    /**
     * Every JSON value becomes a string extra through toString(), so nested objects arrive as JSON
     * text. A key whose value can't be read is logged and skipped.
     */
    private Bundle toBundle(JSONObject json) {
        Bundle bundle = new Bundle();
        Iterator<String> it = json.keys();
        while(it.hasNext()) {
            String key = it.next();
            try {
                bundle.putString(key, json.get(key).toString());
            } catch (JSONException e) {
                log.error(e.getMessage());
            }
        }
        return bundle;
    }

    @Override
    public f_2<Intent> getIntentStream() {

        // A Branch callback error is wrapped in BranchReferralException. Otherwise the referrer is
        // stored, then routing uses "No Route" when MainRoute is absent.
        f_2<Intent> dp = j_2.<JSONObject>a(emitter -> {
            branch.a((json, error) -> {
                if (error == null) {
                    emitter.a(json);
                } else {
                    emitter.a(new BranchReferralException(error));
                }
            });
        }).b(json -> referrerTracker.setReferrer(json.optString("referrer")))
            .c(json -> eventSink.route(json.optString("MainRoute", "No Route"), toBundle(json)))
            .b();
        return dp;
    }

    @Override
    public void reset() {
        f.a.a.b_2.d(true);
    }

    @Override
    public Boolean canHandle(Intent intent) {
       // Claims only intents whose data URI host is exactly "branch". A null intent, data or host
       // yields false.
       if ((intent != null && intent.getData() != null) && (intent.getData().getHost() != null && intent.getData().getHost().equals("branch"))) {
           return true;
       }
       return false;
    }
}
