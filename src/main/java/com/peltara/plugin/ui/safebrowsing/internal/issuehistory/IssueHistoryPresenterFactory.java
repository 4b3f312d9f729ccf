package com.peltara.plugin.ui.safebrowsing.internal.issuehistory;

import com.peltara.analytics2.Analytics;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.safebrowsing.SafeBrowsingUtils;
import com.peltara.detection.SafeBrowsingDatabase;
import com.peltara.safebrowsing.notify.SafeBrowsingReasonSource;

import dagger.internal.Factory;

import rx.subjects.BehaviorSubject;

public final class IssueHistoryPresenterFactory
  implements Factory<IssueHistoryPresenter> {
  /**
   * Builds a presenter from dependencies that are already resolved. Each call returns a new
   * instance with its own subscription set.
   */
  public static IssueHistoryPresenter create(IssueHistoryView view, IssueStrings strings, SafeBrowsingDatabase reportStore, SafeBrowsingUtils urlParser, RelativeTimeFormatter dateFormatter, Analytics analytics, BehaviorSubject<SafeBrowsingReasonSource> settingsProvider) {
    return new IssueHistoryPresenter(view, strings, reportStore, urlParser, dateFormatter, analytics, settingsProvider);
  }
}
