package com.peltara.idscanuiview.results.unsafe;

/**
 * Module of IdScanUnsafeResultsActivity's injection graph; built with the screen it serves.
 */
public class UnsafeResultsModule {
    public UnsafeResultsModule(IdScanUnsafeResultsActivity target) {}
}
