package com.peltara.plugin.ui.attcommon.internal.help.leaf;

import android.net.Uri;

import com.peltara.api.error.NetworkUnavailableException;
import com.peltara.net.headers.HeaderProvider;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

/**
 * Drives the view from a header value. start() adds the fetch to subscriptions and stop() calls
 * clear() on that same holder.
 */
class HelpLeafPresenter
{
  private final CompositeSubscription subscriptions = Subscriptions.from(new rx.Subscription[0]);
  private final HelpLeafView view;
  private final HeaderProvider headerProvider;
  private final Scheduler mainScheduler;
  private final Scheduler ioScheduler;
  
  HelpLeafPresenter(HelpLeafView view, HeaderProvider headerProvider, Scheduler mainScheduler, Scheduler ioScheduler)
  {
    this.view = view;
    this.headerProvider = headerProvider;
    this.mainScheduler = mainScheduler;
    this.ioScheduler = ioScheduler;
  }
  
  void start()
  {
    // Fetch the header value in the background; the loading state is shown on the main scheduler on subscribe.
    subscriptions.add(headerProvider.getHeaderValue().subscribeOn(ioScheduler).doOnSubscribe(() -> {
      mainScheduler.createWorker().schedule(view::showLoading);
    }).observeOn(mainScheduler).subscribe(s -> onHeaderValue(s), throwable -> onError(throwable)));
  }
  
  void stop()
  {
    subscriptions.clear();
  }
  
  /**
   * Always reports the URI as handled once the view has been given it.
   */
  boolean handleUri(Uri uri)
  {
    view.openUri(uri);
    return true;
  }
  
  void hideLoading()
  {
    view.hideLoading();
  }
  
  void showError()
  {
    view.showError();
  }
  
  private void onHeaderValue(String headerValue)
  {
    view.load(headerValue);
  }
  
  /**
   * The loading state is hidden first. Only NetworkUnavailableException gets the network error;
   * every other failure gets the generic error.
   */
  private void onError(Throwable throwable)
  {
    view.hideLoading();
    if ((throwable instanceof NetworkUnavailableException)) {
      view.showNetworkError();
    } else {
      view.showError();
    }
  }
}
