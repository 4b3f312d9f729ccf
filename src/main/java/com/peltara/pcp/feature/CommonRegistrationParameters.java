/*
 * Declares the registration parameters as abstract getters with a matching abstract Builder.
 * builder() returns a fresh BuilderImpl on each call. toBuilder copies every property of an
 * existing instance into a new builder, so a caller can change a few values and build a new object
 * while the original stays as it was.
 */
package com.peltara.pcp.feature;

import com.google.auto.value.AutoValue;

import java.util.Map;

@AutoValue
public abstract class CommonRegistrationParameters implements EndpointParameters {

	/**
	 * getEndPoint and getPath also satisfy EndpointParameters.
	 */
	public abstract String getEndPoint();

	public abstract String getAccountGuid();

	public abstract Map<String, Object> getDeviceInfoMap();

	public abstract String getEmail();

	public abstract String getHost();

	public abstract String getLocale();

	public abstract int getPort();

	public abstract String getPath();

	public abstract String getPushToken();

	public abstract String getPushTokenType();

	public abstract String getReferrer();

	public abstract Boolean getServiceProvisioningEligible();

	public abstract String getTimeZone();

	public abstract String getToken();

	public static CommonRegistrationParameters.Builder builder() {
		return new AutoValue_CommonRegistrationParameters.BuilderImpl();
	}

	@AutoValue.Builder
	public static abstract class Builder {
		public abstract CommonRegistrationParameters.Builder setEndPoint(String endpoint);

		public abstract CommonRegistrationParameters.Builder setAccountGuid(String guid);

		public abstract CommonRegistrationParameters.Builder setDeviceInfoMap(Map<String, Object> deviceInfoMap);

		public abstract CommonRegistrationParameters.Builder setEmail(String email);

		public abstract CommonRegistrationParameters.Builder setHost(String host);

		public abstract CommonRegistrationParameters.Builder setLocale(String locale);

		/**
		 * Takes a primitive int, so port can never be set to null; build still fails if this
		 * setter is never called.
		 */
		public abstract CommonRegistrationParameters.Builder setPort(int port);

		public abstract CommonRegistrationParameters.Builder setPath(String path);

		public abstract CommonRegistrationParameters.Builder setPushToken(String pushToken);

		public abstract CommonRegistrationParameters.Builder setPushTokenType(String pushTokenType);

		public abstract CommonRegistrationParameters.Builder setReferrer(String referrer);

		public abstract CommonRegistrationParameters.Builder setServiceProvisioningEligible(
				Boolean serviceProvisioningEligible);

		public abstract CommonRegistrationParameters.Builder setTimeZone(String timeZone);

		public abstract CommonRegistrationParameters.Builder setToken(String token);

		public abstract CommonRegistrationParameters build();
	}

	/**
	 * Copies all fourteen properties through the getters. A null params throws
	 * NullPointerException. So does a null host, timeZone, locale or deviceInfoMap returned by
	 * params, because those setters reject null.
	 */
	public static CommonRegistrationParameters.Builder toBuilder(CommonRegistrationParameters params) {
		Builder builder = CommonRegistrationParameters.builder();
		builder.setHost(params.getHost());
		builder.setPort(params.getPort());
		builder.setReferrer(params.getReferrer());
		builder.setTimeZone(params.getTimeZone());
		builder.setLocale(params.getLocale());
		builder.setPushToken(params.getPushToken());
		builder.setPushTokenType(params.getPushTokenType());
		builder.setDeviceInfoMap(params.getDeviceInfoMap());
		builder.setEmail(params.getEmail());
		builder.setToken(params.getToken());
		builder.setEndPoint(params.getEndPoint());
		builder.setServiceProvisioningEligible(params.getServiceProvisioningEligible());
		builder.setAccountGuid(params.getAccountGuid());
		builder.setPath(params.getPath());
		return builder;
	}
}
