/*
 * Drives the lock screen: onScreenCreate runs its setup only when loading the background drawable
 * throws a RuntimeException. That setup hides the emergency button on devices without telephony
 * and reads the custom lock message on subscribeScheduler. It renders the message into the
 * LockView on observeScheduler, finishes the view when the LockState stream emits STOP, and tracks
 * a feature-triggered analytics event. Both async jobs share one CompositeSubscription, which
 * onScreenDestroyed clears.
 */
package com.peltara.lock.screen;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.plugin.lock.CustomLockMessage;
import com.peltara.plugin.lock.CustomLockMessageStore;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Emitter;
import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

public class LockPresenter {

	private final static Logger logger = LoggerFactory.getLogger(LockPresenter.class);
	private Analytics eventLogger;
	private LockView view;
	private Observable<LockState> stateObservable;
	private Scheduler subscribeScheduler;
	private Scheduler observeScheduler;
	private CompositeSubscription subscriptions;
	private LockDrawableProvider drawableProvider;
	private TelephonyManager telephonyManager;
	private CustomLockMessageStore lockManager;
	private CustomLockMessage customLockMessage;
	private String logTag ;

	/**
	 * Phone type NONE means the device has no phone radio, so the emergency button is hidden; any
	 * other type leaves its visibility as it was.
	 */
	private void hideEmergencyButtonIfNoTelephony(){
		if(telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE ){
			logger.info(logTag + " hideEmergencyButtonIfTelephonyNotAvailable, showEmergencyButton");
			view.setEmergencyButtonVisible(false);
		}
	}

	/**
	 * Reads the customLockMessage field, so it must already be non-null. The text, the phone
	 * number (secondary label) and the email (primary label) each show only when non-empty, and
	 * the whole contact block hides when both are empty. Example: empty phone plus a set email
	 * gives the block visible, secondary hidden and primary showing the email.
	 */
	private void showCustomLockMessage(){
		logger.info(logTag + " showCustomLockMessageIfNecessary mCustomLockMessage is not null");
		if(!TextUtils.isEmpty(customLockMessage.getText())){
			view.setMessageVisible(true);
			view.setMessage(customLockMessage.getText());
		}else{
			view.setMessageVisible(false);
		}

		if(TextUtils.isEmpty(customLockMessage.getPhoneNumber()) && TextUtils.isEmpty(customLockMessage.getEmail())){
			view.setCustomMessageVisible(false);
		}else{
			view.setCustomMessageVisible(true);

			if(!TextUtils.isEmpty(customLockMessage.getPhoneNumber())){
				view.setSecondaryVisible(true);
				view.setSecondaryLabel(customLockMessage.getPhoneNumber());
			}else{
				view.setSecondaryVisible(false);
			}

			if(!TextUtils.isEmpty(customLockMessage.getEmail())){
				view.setPrimaryVisible(true);
				view.setPrimaryLabel(customLockMessage.getEmail());
			}else{
				view.setPrimaryVisible(false);
			}
		}
	}

	private void fetchCustomLockMessage() {
		logger.info(logTag + " showCustomLockMessageIfNecessary");
		// The store read runs on subscribeScheduler and the view updates on observeScheduler; a
		// null message is only logged, and an error is logged without touching the view.
		subscriptions.add(Observable.<CustomLockMessage>create(subscriber -> {
					subscriber.onNext(lockManager.getCurrentMessage());
					subscriber.onCompleted();
				}, Emitter.BackpressureMode.NONE)
				.subscribeOn(subscribeScheduler)
				.observeOn(observeScheduler)
				.subscribe(
						//emit
						customLockMessage -> {
							this.customLockMessage = customLockMessage;
							if(this.customLockMessage != null){
								showCustomLockMessage();
							}else{
								logger.warn(logTag + " showCustomLockMessageIfNecessary mCustomLockMessage is null");
							}
						},
						//error
						throwable ->  {
							logger.error("Failed to fetch custom lock message", throwable);
						}
				));
	}

	public void onScreenCreate() {
		// the screen is only set up when loading the background drawable fails; otherwise this throws
		try {
			drawableProvider.getDrawable();
		} catch (RuntimeException e) {
			logger.warn(logTag + " error while setting drawable as background");

			//hide emergency button if phone type none
			hideEmergencyButtonIfNoTelephony();
			fetchCustomLockMessage();

			// Only STOP finishes the screen; START is dropped by the filter, and with no observeOn
			// here finish is called on whichever thread emits.
			this.subscriptions.add(stateObservable
					.subscribeOn(subscribeScheduler)
					.filter(state -> (state == LockState.STOP))
					.subscribe(state -> {
						view.finish();
					}));

			Analytics analytics = eventLogger;
			AnalyticsEvent.AnalyticsEventBuilder builder = AnalyticsEvent.builder();
			builder.severity(AnalyticsEvent.EventSeverity.EVENT);
			builder.name("Feature Triggered: Lock");
			analytics.track(builder.build());
			return;
		}
		throw null;
	}

	public void showLockScreen() {
		view.showLockScreen();
	}

	/**
	 * Finishes the screen first, then records the unlock as a user-action button event on the
	 * "Lock and Wipe" page.
	 */
	public void onUnlockButtonPressed() {
		view.finish();
		Analytics analytics = eventLogger;
		AnalyticsEvent.AnalyticsEventBuilder builder = AnalyticsEvent.builder();
		builder.severity(AnalyticsEvent.EventSeverity.USER_ACTION);
		builder.page("Lock and Wipe");
		builder.target(AnalyticsEvent.EventTarget.BUTTON);
		builder.action("Unlock");
		analytics.track(builder.build());
	}

	/**
	 * Unsubscribes the message fetch and the STOP listener; clear leaves the composite usable for
	 * a later onScreenCreate.
	 */
	public void onScreenDestroyed() {
		this.subscriptions.clear();
	}

}
