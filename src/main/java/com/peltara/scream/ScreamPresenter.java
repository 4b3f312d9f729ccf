/*
 * Runs the scream screen. onScreenCreate subscribes to the ScreamMode stream on the given
 * scheduler, finishing the view when screaming ends, and records a feature-triggered event.
 * Pressing stop runs the injected stopAction, then finishes the view, stops the Stoppable
 * controller, clears the shared CompositeSubscription and records a user-action event.
 * onScreenDestroyed also clears that composite, so the mode listener never outlives the screen.
 */
package com.peltara.scream;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.alarm.ScreamMode;
import com.peltara.alarm.Stoppable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public class ScreamPresenter {

	private final static Logger logger = LoggerFactory.getLogger(ScreamPresenter.class);
	private Analytics eventLogger;
	private ScreamView view;
	private CompositeSubscription subscriptions;
	private Observable<ScreamMode> screamStateObservable;
	private Stoppable screamController;
	private Action0 stopAction;
	private Scheduler scheduler;
	private String logTag;

	public ScreamPresenter(Analytics eventLogger, ScreamView view, CompositeSubscription subscriptions,
			Observable<ScreamMode> screamStateObservable, Stoppable screamController, Action0 stopAction,
			Scheduler scheduler, String logTag) {
		this.eventLogger = eventLogger;
		this.view = view;
		this.subscriptions = subscriptions;
		this.screamStateObservable = screamStateObservable;
		this.screamController = screamController;
		this.stopAction = stopAction;
		this.scheduler = scheduler;
		this.logTag = logTag;
	}

	/**
	 * Only logs; the back press neither finishes the view nor stops the scream.
	 */
	public void onBackButtonPressed() {
		logger.debug(logTag + " In scream presenter onBackButtonPressed.");
	}

	/**
	 * stopAction runs before the finish, stop and analytics steps in onStopScreamClicked.
	 */
	public void onStopScreamButtonPressed() {
		stopAction.call();
		onStopScreamClicked();
	}

	public void onScreenCreate() {
		logger.info(logTag + " In scream presenter onScreenCreate.");
		// SCREAMING is only logged and NOT_SCREAMING finishes the view; any other mode is ignored,
		// and callbacks arrive on the injected scheduler.
		subscriptions.add(screamStateObservable
				.observeOn(scheduler)
				.subscribe(screamMode -> {
					if (screamMode.equals(ScreamMode.SCREAMING)) {
						logger.info(logTag + " In scream presenter, already screaming");
					} else if (screamMode.equals(ScreamMode.NOT_SCREAMING)) {
						view.finish();
					}
				}));

		Analytics analytics = eventLogger;
		AnalyticsEvent.AnalyticsEventBuilder builder = AnalyticsEvent.builder();
		builder.severity(AnalyticsEvent.EventSeverity.EVENT);
		builder.name("Feature Triggered: Scream");
		analytics.track(builder.build());
	}

	public void onScreenDestroyed() {
		logger.debug(logTag + " In scream presenter onScreenDestroyed");
		subscriptions.clear();
	}

	public void onStopScreamClicked() {
		logger.info(logTag + " In scream presenter onStopScreamScreamButtonPressed.");
		view.finish();

		stopScreamingAndUnsubscribe();

		Analytics analytics = eventLogger;
		AnalyticsEvent.AnalyticsEventBuilder builder = AnalyticsEvent.builder();
		builder.severity(AnalyticsEvent.EventSeverity.USER_ACTION);
		builder.page("Scream");
		builder.target(AnalyticsEvent.EventTarget.BUTTON);
		builder.action("Stop Screaming");
		analytics.track(builder.build());
	}

	/**
	 * The controller is stopped before clearing, and the clear unsubscribes the mode listener so
	 * no later NOT_SCREAMING emission calls finish again.
	 */
	private void stopScreamingAndUnsubscribe() {
		screamController.stop();
		subscriptions.clear();
	}
}
