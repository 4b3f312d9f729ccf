/*
 * CheckInTask whose execute pushes a null item into the Void subject, signalling subscribers on
 * every call.
 */
package com.peltara.devicecheckin.di.handler

import com.peltara.devicecheckin.CheckInTask
import rx.subjects.PublishSubject

internal class DeviceCheckInPublisher(private val publishSubject: PublishSubject<Void>) : CheckInTask {
    override fun execute() {
        publishSubject.onNext(null)
    }
}
