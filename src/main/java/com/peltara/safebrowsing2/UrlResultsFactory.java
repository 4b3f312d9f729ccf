/*
 * Supplies the reputation lookup as the UrlVerdictTable taken from its provider, after routing it
 * through SafeBrowsingModule.provideUrlResults, which returns that same table.
 */
package com.peltara.safebrowsing2;

import com.peltara.safebrowsing.ReputationLookup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UrlResultsFactory implements Factory<ReputationLookup> {
    private final SafeBrowsingModule module;
    private final Provider<UrlVerdictTable> tableProvider;

    public UrlResultsFactory(SafeBrowsingModule module, Provider<UrlVerdictTable> tableProvider) {
        this.module = module;
        this.tableProvider = tableProvider;
    }

    public static ReputationLookup provideUrlResults(SafeBrowsingModule safeBrowsingModule, UrlVerdictTable urlVerdictTable) {
        safeBrowsingModule.provideUrlResults(urlVerdictTable);
        // A null table from the provider fails here with NullPointerException, not later when a
        // lookup is made.
        Preconditions.checkNotNull(urlVerdictTable, "Cannot return null from a non-@Nullable @Provides method");
        return urlVerdictTable;
    }

    @Override
    public ReputationLookup get() {
        return provideUrlResults(module, tableProvider.get());
    }
}
