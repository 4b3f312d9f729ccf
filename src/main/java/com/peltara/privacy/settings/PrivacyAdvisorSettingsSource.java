package com.peltara.privacy.settings;

import rx.Observable;

/**
 * An interface to describe sources that provide a stream of Android Privacy Advisor settings.
 */
public interface PrivacyAdvisorSettingsSource {

    /**
     * @return a source for PrivacyAdvisorSettings
     */
    Observable<PrivacyAdvisorSettings> getSettingsProvider();

    /**
     * @return current PrivacyAdvisorSettings state
     */
    PrivacyAdvisorSettings get();

}
