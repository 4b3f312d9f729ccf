package com.peltara.identityprotectionuiview.monitoring.alert.item.ssntrace;

/**
 * The part of an injection graph that shows SSN trace items; the alert details and SSN trace
 * screens' graphs extend it.
 */
public interface SsnTraceItemComponent {
}
