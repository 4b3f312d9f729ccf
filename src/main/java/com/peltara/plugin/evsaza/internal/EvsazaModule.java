/*
 * Holds the creation logic behind the evsaza bindings. The Dagger factories in this package each
 * store a module instance and call one method per get(). Two methods open the same private
 * preferences file named by EVSAZA_TOKENS_PREFS: one returns it raw, the other wraps it in
 * SecurePreferences with the StringCipher instance.
 */
package com.peltara.plugin.evsaza.internal;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.evsaza.EvsazaDatastore;
import com.peltara.evsaza.EvsazaInitiatorParser;
import com.peltara.evsaza.EvsazaMetrics;
import com.peltara.evsaza.android.AndroidEvsazaDatastore;
import com.peltara.evsaza.android.CommandDownloaderFactory;
import com.peltara.pendingqueue.PendingRequestQueue;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RetryPolicy;
import com.peltara.crypto2.StringCipher;
import com.peltara.cache.SecurePreferences;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates the evsaza dependencies. Each Dagger factory calls one of these methods and rejects a
 * null result.
 */
public class EvsazaModule {

    private static final Logger LOGGER = LoggerFactory.getLogger(EvsazaModule.class);

    public SharedPreferences providePushTokensPrefs(Application context) {
        return context.getSharedPreferences(EVSAZA_TOKENS_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Android returns one SharedPreferences object per file name within a process, so this wrapper
     * reads and writes the same storage that providePushTokensPrefs hands out.
     */
    public SecurePreferences createPushTokenStore(Application context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(EVSAZA_TOKENS_PREFS, Context.MODE_PRIVATE);
        SecurePreferences securePrefs =
                new SecurePreferences(sharedPrefs, StringCipher.getInstance());
        return securePrefs;
    }

    /**
     * Each call returns a new RetryPolicy with the same fixed constructor arguments.
     */
    public RetryPolicy createRetryPolicy(Application context) {
       return new RetryPolicy(45000,
                1,
                1.0f);
    }

    PendingRequestQueue createPushTokens(Application context) {
        // The queue name "push_tokens" is separate from the preferences file name in
        // EVSAZA_TOKENS_PREFS.
        return new PendingRequestQueue(context,
                "push_tokens");
    }

    /**
     * Package-private, like createPushTokens, so only code in this package, such as the factories,
     * can call it.
     */
    EvsazaInitiatorParser createInitiatorParser(AndroidEvsazaDatastore datastore) {
       return new EvsazaInitiatorParser(datastore);
    }

    public CommandDownloaderFactory createCommandDownloaderFactory(Application context, RestClientProvider restProvider) {
        return new CommandDownloaderFactory(context, restProvider);
    }

    public EvsazaMetrics createMetrics(Analytics analytics) {
        return new DefaultEvsazaMetrics(analytics);
    }

    public EvsazaDatastore createDatastore(Application context) {
        return new AndroidEvsazaDatastore(context);
    }

    /**
     * Changing this name points both preference methods at a different file, and anything stored
     * under the old name is no longer read.
     */
    static final String EVSAZA_TOKENS_PREFS = "push_tokens_prefs";
}
