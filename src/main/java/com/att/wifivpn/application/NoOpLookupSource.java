/*
 * A single shared MessagingDependencies that adds no members; the private constructor keeps other
 * classes from creating more.
 */
package com.att.wifivpn.application;

import com.peltara.messaging.inject.MessagingDependencies;

public final class NoOpLookupSource implements MessagingDependencies {

    public static final NoOpLookupSource INSTANCE = new NoOpLookupSource();

    private NoOpLookupSource() {}
}
