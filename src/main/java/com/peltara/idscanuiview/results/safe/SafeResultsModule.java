package com.peltara.idscanuiview.results.safe;

/**
 * Module of IdScanResultsActivity's injection graph; built with the screen it serves.
 */
public class SafeResultsModule {
    public SafeResultsModule(IdScanResultsActivity target) {}
}
