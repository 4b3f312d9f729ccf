package com.peltara.messaging.inject;

/**
 * messaging dependencies
 */
public interface MessagingDependencies {

}
