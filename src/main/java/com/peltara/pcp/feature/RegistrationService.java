package com.peltara.pcp.feature;

import com.peltara.account.features.UserSettings;

public interface RegistrationService {
	/**
	 * Takes already-built parameters, so the required fields are non-null.
	 */
	k.f_2<UserSettings> register( boolean push, boolean shouldOmitUserInfo, CommonRegistrationParameters params ); 
}
