/*
 * Dagger factory that assembles a ThreatDisplayInfoPresenter from seven providers. Arguments are
 * passed in the constructor's declared type order: ThreatRepository, AppSecurityController,
 * PackageInspector, AppIconLoader, RelativeTimeFormatter, a lazy PackageHelper, then the
 * ThreatEvent stream. Field names are kept as they stand, and each field is tied to its argument
 * by its type parameter.
 */
package com.peltara.threatinfo.ui;

import com.peltara.plugin.ui.common.time.RelativeTimeFormatter;
import com.peltara.scan.util.PackageHelper;
import com.peltara.app.core.device.PackageInspector;
import com.peltara.events3.AppSecurityController;
import com.peltara.events3.ThreatEvent;
import com.peltara.events3.ThreatRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class ThreatDisplayInfoPresenterFactory implements Factory<ThreatDisplayInfoPresenter> {
  private final Provider<ThreatRepository> threatProvider;
  private final Provider<AppSecurityController> threatRepositoryProvider;
  private final Provider<PackageInspector> threatFormatterProvider;
  private final Provider<AppIconLoader> iconLoaderProvider;
  private final Provider<RelativeTimeFormatter> uiProvider;
  private final Provider<PackageHelper> appDetailsProvider;
  private final Provider<Observable<ThreatEvent>> threatsProvider;

    public ThreatDisplayInfoPresenterFactory(
      Provider<ThreatRepository> threatProvider,
      Provider<AppSecurityController> threatRepositoryProvider,
      Provider<PackageInspector> threatFormatterProvider,
      Provider<AppIconLoader> iconLoaderProvider,
      Provider<RelativeTimeFormatter> uiProvider,
      Provider<PackageHelper> appDetailsProvider,
      Provider<Observable<ThreatEvent>> threatsProvider) {
    this.threatProvider = threatProvider;
    this.threatRepositoryProvider = threatRepositoryProvider;
    this.threatFormatterProvider = threatFormatterProvider;
    this.iconLoaderProvider = iconLoaderProvider;
    this.uiProvider = uiProvider;
    this.appDetailsProvider = appDetailsProvider;
    this.threatsProvider = threatsProvider;
  }

  @Override
  public ThreatDisplayInfoPresenter get() {
    // DoubleCheck.lazy defers the PackageHelper lookup until the presenter first calls get() on
    // the Lazy, which then returns that same instance on later calls. A new Lazy is made for each
    // presenter, so two presenters resolve it separately. The other six values are fetched here,
    // so each presenter captures whatever those providers return at this moment.
    return new ThreatDisplayInfoPresenter(threatProvider.get(), threatRepositoryProvider.get(), threatFormatterProvider.get(), iconLoaderProvider.get(), uiProvider.get(), DoubleCheck.lazy(appDetailsProvider), threatsProvider.get());
  }

    /**
     * Keeps the seven providers without querying any of them.
     */
    public static ThreatDisplayInfoPresenterFactory create(Provider<ThreatRepository> threatProvider, Provider<AppSecurityController> threatRepositoryProvider, Provider<PackageInspector> threatFormatterProvider, Provider<AppIconLoader> iconLoaderProvider, Provider<RelativeTimeFormatter> uiProvider, Provider<PackageHelper> appDetailsProvider, Provider<Observable<ThreatEvent>> threatsProvider) {
        return new ThreatDisplayInfoPresenterFactory(threatProvider, threatRepositoryProvider, threatFormatterProvider, iconLoaderProvider, uiProvider, appDetailsProvider, threatsProvider);
  }
}
