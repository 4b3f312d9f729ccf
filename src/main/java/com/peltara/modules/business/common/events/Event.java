package com.peltara.modules.business.common.events;

/**
 * Marker interface for all Events
 */
public interface Event {

}
