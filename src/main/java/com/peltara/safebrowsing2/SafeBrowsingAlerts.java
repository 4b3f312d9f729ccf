/*
 * Maps the history lifecycle callbacks onto analytics events in the "Safe Browsing Alert"
 * category, all sent through the one Analytics instance given at construction.
 */
package com.peltara.safebrowsing2;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.analytics2.AnalyticsEvent.AnalyticsEventBuilder;
import com.peltara.plugin.history.HistoryLifecycle;
import org.slf4j.LoggerFactory;

public class SafeBrowsingAlerts implements HistoryLifecycle
{
  private final Analytics alertNotifier;

  static
  {
    LoggerFactory.getLogger(SafeBrowsingAlerts.class);
  }

  public SafeBrowsingAlerts(Analytics alertNotifier)
  {
    this.alertNotifier = alertNotifier;
  }

  @Override
  public void start()
  {
    AnalyticsEventBuilder builder = AnalyticsEvent.builder();
    builder.setAction("Block");
    builder.setCategory("Safe Browsing Alert");
    // Start and stop both pass an explicit tracking level, while reset below goes through
    // trackEvent with no level.
    alertNotifier.track(builder.build(),
                        Analytics.Level.SERVER_CONTROLLED_VERBOSE);
  }

  @Override
  public void stop()
  {
    AnalyticsEventBuilder builder = AnalyticsEvent.builder();
    builder.setAction("Proceed Anyway");
    builder.setCategory("Safe Browsing Alert");
    alertNotifier.track(builder.build(),
                        Analytics.Level.SERVER_CONTROLLED_VERBOSE);
  }

  @Override
  public void reset()
  {
    // Uses resetBuilder instead of builder and sets only the category, with no action.
    AnalyticsEventBuilder builder = AnalyticsEvent.resetBuilder();
    builder.setCategory("Safe Browsing Alert");
    alertNotifier.trackEvent(builder.build());
  }
}
