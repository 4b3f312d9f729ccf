package com.peltara.billing.plans;

import com.peltara.components.ApplicationProvider;
import com.peltara.plugin.billing.android.giab.InAppBillingResponseHandler;

/**
 * Interface that defines objects which provide
 * InAppBillingResponseHandlers
 */
public interface BillingResponseProvider extends ApplicationProvider {
  /**
   * The only member this provider adds to ApplicationProvider.
   */
  InAppBillingResponseHandler getResponseHandler();

}
