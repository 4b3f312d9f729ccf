/*
 * Registration call taking two flags and parameters, returning an RxJava Observable of
 * UserSettings.
 */
package com.peltara.pcp.feature;

import com.peltara.account.features.UserSettings;

public interface RegistrationClient {
	rx.Observable<UserSettings> register( boolean push, boolean shouldOmitUserInfo, CommonRegistrationParameters endpointParams );
}
