package com.peltara.appcoreui.ui.view.billing;

/**
 * Passed to the component builder so each activity gets its own component.
 */
public class BillingActivityModule {

  public BillingActivityModule(BillingActivity activity) {

  }
}
