package com.peltara.premium.trial;

import com.peltara.app.feature.trial.setup.model.core.PremiumSetupModel;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.premium.premiumplus.trial.notification.PremiumPlusTrialNotificationManager;

/**
 * Both providers return the injected object itself as an ApplicationOnCreateListener; neither
 * wraps it nor creates anything new.
 */
public class PremiumTrialModule {

	/**
	 * Provides the trial notification manager as an application on create listener
	 *
	 * @param trialNotificationManager the trial notification manager
	 * @return trial notification listener
	 */
	public ApplicationOnCreateListener provideTrialNotifier(PremiumPlusTrialNotificationManager trialNotificationManager) {
		// The listener is the same manager instance that was passed in, not a copy.
		return trialNotificationManager;
	}

	/**
	 * Provides the premium setup model as an application on create listener
	 *
	 * @param model the premium setup model
	 * @return setup model listener
	 */
	public ApplicationOnCreateListener provideTrialQuery(PremiumSetupModel model) {
		// The listener is the same model instance that was passed in, not a copy.
		return model;
	}
}
