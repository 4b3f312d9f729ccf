package com.peltara.plugin.partnercommons.sim;

import android.content.Intent;

import com.peltara.app.receiver.ReceiverSpec;

import rx.Observable;

/** Stub; calling its methods throws. */
public abstract class SimStateListenerStub implements ReceiverSpec {

  /**
   * Like getIntents below, this throws NullPointerException through throw null.
   */
  public void setVerified(boolean isVerified) {
    throw null;
  }

  public Observable<Intent> getIntents() {
    throw null;
  }

  /** Tells the listeners that the verification state was refreshed. */
  public abstract void notifyStateChanged();

  /** Tells the listeners whether the link attempt succeeded. */
  public abstract void notifyLinkResult(boolean linked);
}
