/*
 * Reads and clears per-tier terms records in SharedPreferences, under keys formed as tier + "_" +
 * stub, e.g. PREMIUM_key_terms_url. map rebuilds a Terms from the four stored strings, and
 * clearTerms removes them. Once onCreate has run, every emission of the injected trigger clears
 * the stored terms of both tiers.
 */
package com.peltara.provisioning.terms;

import android.content.SharedPreferences;

import com.peltara.vpn.mapper.ProfileMapper;
import com.peltara.provisioning.state.ServiceTier;
import com.peltara.provisioning.model.Terms;
import com.peltara.component.ApplicationOnCreateListener;

import rx.Observable;

/**
 * A terms store that persists to shared preferences.
 */
public class SharedPrefsTermsStore implements ProfileMapper, ApplicationOnCreateListener {
    private final SharedPreferences prefs;
    private final Observable<Void> trigger;

    SharedPrefsTermsStore(SharedPreferences prefs, Observable<Void> trigger) {
        this.prefs = prefs;
        this.trigger = trigger;
    }

    private void clearStoredTerms() {
        // Only the id key decides whether a tier is cleared; a tier without a stored id is left
        // alone.
        if (prefs.contains(keyFor(ServiceTier.BASIC, "key_terms_id"))) {
            clearTerms(ServiceTier.BASIC);
        }
        if (prefs.contains(keyFor(ServiceTier.PREMIUM, "key_terms_id"))) {
            clearTerms(ServiceTier.PREMIUM);
        }
    }

    @Override
    public void onCreate() {
        trigger.subscribe(ignored -> {
            clearStoredTerms();
        });
    }

    @Override
    public Terms map(ServiceTier accountType) {
        // Only the url key decides whether terms exist. When it is present, any of the other three
        // values that is missing comes back as null.
        if (!prefs.contains(keyFor(accountType, "key_terms_url"))) {
            return null;
        }

        Terms.TermsBuilder builder = Terms.builder();
        builder.setId(prefs.getString(keyFor(accountType, "key_terms_id"), null));
        builder.setVersion(prefs.getString(keyFor(accountType, "key_terms_version"), null));
        builder.setUrl(prefs.getString(keyFor(accountType, "key_terms_url"), null));
        builder.setContent(prefs.getString(keyFor(accountType, "key_terms_content"), null));
        return builder.build();
    }

    public void clearTerms(ServiceTier accountType) {
        // apply commits to memory at once and writes to disk in the background, so a later map
        // call already sees the keys as gone.
        prefs.edit()
             .remove(keyFor(accountType, "key_terms_id"))
             .remove(keyFor(accountType, "key_terms_url"))
             .remove(keyFor(accountType, "key_terms_version"))
             .remove(keyFor(accountType, "key_terms_content"))
             .apply();
    }

    private String keyFor(ServiceTier accountType, String keyStub) {
        return accountType.toString() + "_" + keyStub;
    }
}
