/*
 * Extends ApplicationProvider with a persistent-queue listener map and a feature toggle; the empty
 * companion lets extension functions hang off the interface name.
 */
package com.peltara.pendingqueue

import com.peltara.components.ApplicationProvider
import com.peltara.persistentqueue.internal.listener.PersistentQueueEventListenerMap

interface PersistentQueueProvider : ApplicationProvider {
    val persistentQueueCache: PersistentQueueEventListenerMap
    val featureToggle: FeatureToggle

    companion object
}
