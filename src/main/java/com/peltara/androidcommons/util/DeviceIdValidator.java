/*
 * Cleans and checks device identifiers. It strips characters matching the IdPatterns expressions,
 * rejects all-zero values and, for 15-character IMEIs, checks the Luhn checksum. The normalize
 * methods return null for blank or rejected input and otherwise return the stripped value.
 */
package com.peltara.androidcommons.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class DeviceIdValidator {

	private static final Logger logger = LoggerFactory.getLogger(DeviceIdValidator.class);

	private boolean isNotAllZeros(String imei) {
		return !isAllZeros(imei);
	}

	boolean isValidImei(String imei) {
		// Only 15-character values get the checksum; other lengths pass unless they are all zeros.
		// At length 15, any non-digit character fails the check.
		if (imei.length() != 15) {
			return !isAllZeros(imei);
		} else {
			int s = 0;
			boolean isOdd = false;

			// Luhn checksum over the digits, from right to left
			for (int i = imei.length() - 1; i >= 0; --i) {
				int doubleDigit;
				try {
					doubleDigit = Integer.parseInt(imei.substring(i, i + 1));
				} catch (NumberFormatException e) {
					logger.warn("deviceId digit parsing failed with: " + e.getMessage(), e);
					return false;
				}

				// Every second digit from the right is doubled, and a result above 9 is reduced
				// with %10+1. For example, 7 doubles to 14, which becomes 4+1 = 5, the same as
				// adding its digits.
				if (isOdd) {
					doubleDigit = doubleDigit * 2;
					if (doubleDigit > 9) {
						doubleDigit = doubleDigit % 10 + 1;
					}
				}

				s += doubleDigit;
				isOdd = !isOdd;
			}

			// s > 0 rejects fifteen zeros, whose sum of 0 would otherwise pass the modulo test.
			return s > 0 && s % 10 == 0;
		}
	}

	boolean isAllZeros(String imei) {
		String imeiWithoutSpaces = imei.replace(" ", "");
		// Spaces are removed first, and the pattern demands exactly as many zeros as the remaining
		// length.
		Pattern zeroPattern = Pattern.compile("(0){" + imeiWithoutSpaces.length() + "}$");
		Matcher m = zeroPattern.matcher(imeiWithoutSpaces);
		return m.matches();
	}

	String normalizeId(String deviceId) {
		if (StringUtils.isBlank(deviceId)) {
			return null;
		} else {
			String normalized = deviceId.replaceAll(IdPatterns.ID_STRIP_REGEX, "");
			return !this.isAllZeros(normalized) ? normalized : null;
		}
	}

	String normalizeImei(String imei) {
		if (StringUtils.isBlank(imei)) {
			return null;
		} else {
			String normalizedImei = imei.replaceAll(IdPatterns.IMEI_STRIP_REGEX, "");
			return !this.isValidImei(normalizedImei) ? null : normalizedImei;
		}
	}

	String normalizeNonZeroId(String id) {
		if (StringUtils.isBlank(id)) {
			return null;
		} else {
			String normalizedId = id.replaceAll(IdPatterns.ID_STRIP_REGEX, "");
			return !this.isNotAllZeros(normalizedId) ? null : normalizedId;
		}
	}
}
