/*
 * Supplies CommonRegistrationParameters as an RxJava Observable.
 */
package com.peltara.pcp.feature;

public interface RegistrationParametersSource {

	rx.Observable<CommonRegistrationParameters> getRegistrationParameters();

}
