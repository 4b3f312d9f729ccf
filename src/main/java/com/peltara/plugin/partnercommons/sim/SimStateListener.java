/*
 * Receiver specification that forwards each dispatched Intent to a PublishSubject exposed by
 * getIntents, and holds a verified flag in a BehaviorSubject exposed by getEnabledState. The flag
 * starts false and setVerified pushes new values, so each new subscriber first receives the latest
 * value.
 */
package com.peltara.plugin.partnercommons.sim;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.app.receiver.ReceiverSpec;
import com.peltara.plugin.partnercommons.SimStateReceiver;
import org.slf4j.LoggerFactory;

import rx.subjects.PublishSubject;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public class SimStateListener implements ReceiverSpec {
  private final BehaviorSubject<Boolean> verifiedSubject = BehaviorSubject.create(false);
  private final PublishSubject<Intent> intentSubject = PublishSubject.create();

  static {
    LoggerFactory.getLogger(SimStateListener.class);
  }

  @Override
  public void dispatch(Context context, Intent intent) {
    // PublishSubject does not buffer, so intents dispatched before anyone subscribes to getIntents
    // are not delivered to later subscribers.
    intentSubject.onNext(intent);
  }

  @Override
  public String[] getPermissions() {
    return new String[]{"android.intent.action.SIM_STATE_CHANGED"};
  }

  @Override
  public Class<? extends BroadcastReceiver> getReceiverClass() {
    return SimStateReceiver.class;
  }

  @Override
  public Observable<Boolean> getEnabledState() {
    return verifiedSubject;
  }

  public void setVerified(boolean isVerified) {
    verifiedSubject.onNext(isVerified);
  }

  public Observable<Intent> getIntents() {
    return intentSubject;
  }
}
