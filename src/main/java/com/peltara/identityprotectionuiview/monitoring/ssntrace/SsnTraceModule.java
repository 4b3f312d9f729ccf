package com.peltara.identityprotectionuiview.monitoring.ssntrace;

/**
 * Module of SsnTraceActivity's injection graph; built with the screen it serves.
 */
public class SsnTraceModule {
    public SsnTraceModule(SsnTraceActivity target) {}
}
