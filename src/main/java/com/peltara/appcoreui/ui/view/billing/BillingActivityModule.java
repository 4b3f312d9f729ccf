package com.peltara.appcoreui.ui.view.billing;

import android.app.Activity;
import android.view.ViewGroup;

import com.peltara.appcoreui.resources.IdResources;
import com.peltara.plugin.ui.common.leaf.LeafStack;
import com.peltara.plugin.ui.common.model.FeatureView;

/**
 * Passed to the component builder so each activity gets its own component.
 */
public class BillingActivityModule {

  private final BillingActivity activity;

  public BillingActivityModule(BillingActivity activity) {
    this.activity = activity;
  }

  Activity provideActivity() {
    return activity;
  }

  /** The purchase flow reports to the billing screen itself. */
  FeatureView provideView() {
    return activity;
  }

  /** Read after setContentView: the leaves show in the screen's basic_activity_frame. */
  LeafStack provideLeafStack() {
    return new LeafStack(activity, (ViewGroup) activity.findViewById(IdResources.basic_activity_frame));
  }
}
