/*
 * Membership that is true when the device's country is in the supported list, currently only US.
 * It takes the country from telephony info and falls back to the default Locale when that code is
 * null or empty.
 */
package com.peltara.di.activation;

import com.peltara.app.membership.ObservableGroup;
import com.peltara.platform.core.telephony.TelephonyInfo;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Func0;

public class UsCountryCheck extends ObservableGroup {
  /**
   * Matching uses equalsIgnoreCase, so codes in any letter case match these entries.
   */
  private static final List<String> SUPPORTED_COUNTRIES = Arrays.asList("US");
  private final TelephonyInfo telephonyInfo;
  private final LocaleSource localeSource;
  
  public UsCountryCheck(TelephonyInfo telephonyInfo, LocaleSource localeSource) {
    this.telephonyInfo = telephonyInfo;
    this.localeSource = localeSource;
  }
  
  @Override
  public Observable<Boolean> getMembership() {
    // defer re-reads telephony and locale on every subscription. exists emits a single boolean and
    // then completes, and it stops early at the first match.
    return Observable.defer((Func0<Observable<Boolean>>) () -> Observable.from(SUPPORTED_COUNTRIES).exists(country -> matchesCountry(country)));
  }
  
  // Prefers the telephony country and falls back to the device locale.
  private boolean matchesCountry(String country) {
    String telephonyCountry = this.telephonyInfo.getCountryCode(this.telephonyInfo.getDefaultSource());
    // Example: a telephony code of "" with a locale country of "US" compares "US" and returns
    // true; a telephony code of "us" returns true without consulting the locale.
    return country.equalsIgnoreCase(telephonyCountry == null || telephonyCountry.length() == 0 ? this.localeSource.localeCountry() : telephonyCountry);
  }
  
  /**
   * Wraps Locale.getDefault behind a small class so the locale country comes through an injectable
   * object rather than a static call.
   */
  static class LocaleSource {
    public LocaleSource() {}

    String localeCountry() {
      return Locale.getDefault().getCountry();
    }
  }
}
