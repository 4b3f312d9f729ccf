/*
 * Builds IssueHistoryPresenter instances for dependency injection. get pulls one value from each
 * of the seven providers, in constructor order, and passes them to create, which calls the
 * package-private presenter constructor. Nothing is cached, so each get returns a new presenter
 * built from whatever its providers return on that call.
 */
package com.peltara.plugin.ui.safebrowsing.internal.issuehistory;

import com.peltara.analytics2.Analytics;
import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.safebrowsing.SafeBrowsingUtils;
import com.peltara.detection.SafeBrowsingDatabase;
import com.peltara.safebrowsing.notify.SafeBrowsingReasonSource;

import dagger.internal.Factory;
import javax.inject.Provider;

import rx.subjects.BehaviorSubject;

public final class IssueHistoryPresenterFactory
  implements Factory<IssueHistoryPresenter> {
  private final Provider<IssueHistoryView> viewProvider;
  private final Provider<IssueStrings> stringsProvider;
  private final Provider<SafeBrowsingDatabase> reportStoreProvider;
  private final Provider<SafeBrowsingUtils> urlParserProvider;
  private final Provider<RelativeTimeFormatter> dateFormatterProvider;
  private final Provider<Analytics> analyticsProvider;
  /**
   * Provides the reason subject itself rather than a value from it, so the presenter subscribes to
   * the same BehaviorSubject that this provider returns.
   */
  private final Provider<BehaviorSubject<SafeBrowsingReasonSource>> settingsProvider;

  public IssueHistoryPresenterFactory(Provider<IssueHistoryView> viewProvider, Provider<IssueStrings> stringsProvider,
      Provider<SafeBrowsingDatabase> reportStoreProvider, Provider<SafeBrowsingUtils> urlParserProvider,
      Provider<RelativeTimeFormatter> dateFormatterProvider, Provider<Analytics> analyticsProvider,
      Provider<BehaviorSubject<SafeBrowsingReasonSource>> settingsProvider) {
    this.viewProvider = viewProvider;
    this.stringsProvider = stringsProvider;
    this.reportStoreProvider = reportStoreProvider;
    this.urlParserProvider = urlParserProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public IssueHistoryPresenter get() {
    return create(viewProvider.get(), stringsProvider.get(), reportStoreProvider.get(), urlParserProvider.get(),
        dateFormatterProvider.get(), analyticsProvider.get(), settingsProvider.get());
  }

  /**
   * Public static entry point in the presenter's package, which lets code outside the package
   * build a presenter even though the constructor has package-level access.
   */
  public static IssueHistoryPresenter create(IssueHistoryView view, IssueStrings strings, SafeBrowsingDatabase reportStore, SafeBrowsingUtils urlParser, RelativeTimeFormatter dateFormatter, Analytics analytics, BehaviorSubject<SafeBrowsingReasonSource> settingsProvider) {
    return new IssueHistoryPresenter(view, strings, reportStore, urlParser, dateFormatter, analytics, settingsProvider);
  }
}
