package com.peltara.scan.events.model;

/**
 * Posted on the event bus when the security state changed, so listeners read it again.
 */
public class SecurityEvent {
}
