/*
 * Supplies the card's stream of threat-detected models by returning the presenter's
 * fix-notification observable unchanged, without subscribing to it.
 */
package com.peltara.appcoreui.ui.view.security.card;

import com.peltara.threat.alert.ThreatAlertPresenter;
import com.peltara.plugin.ui.common.scan.ThreatDetectedModel;

import rx.Observable;

/**
 * The CardModule has the Card's dependencies.
 */

public class CardModule {

  Observable<ThreatDetectedModel> cardState(ThreatAlertPresenter presenter) {
    return presenter.observeFixNotification();
  }
}
