/*
 * Same arguments as RegistrationClient.register, returning an Observable of UserSettings.
 */
package com.peltara.pcp.feature;

import com.peltara.account.features.UserSettings;

public interface RegistrationService {
	rx.Observable<UserSettings> register( boolean push, boolean shouldOmitUserInfo, CommonRegistrationParameters params ); 
}
