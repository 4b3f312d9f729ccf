/*
 * Adds a stream of CommonRegistrationParameters state to RegistrationParametersSource.
 */
package com.peltara.pcp.feature

import rx.Observable

interface PcpFeatureSource : RegistrationParametersSource {

    fun observeState(): Observable<CommonRegistrationParameters>

}
