package com.peltara.pcp.feature;

public interface RegistrationParametersSource {

	/**
	 * Yields built parameters whose required fields the builder has already enforced.
	 */
	k.f_2<CommonRegistrationParameters> getRegistrationParameters();

}
