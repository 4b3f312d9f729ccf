/*
 * On application start, subscribes to a clear signal and wipes the stored account state each time
 * that signal emits.
 */
package com.peltara.app.injection.accountstate;

import com.peltara.component.ApplicationOnCreateListener;

import rx.Observable;

public class AccountStateClearer implements ApplicationOnCreateListener {

    private final AccountStatePrefs store;
    private final Observable<Void> clearSignal;

    AccountStateClearer(AccountStatePrefs store, Observable<Void> clearSignal) {
        this.store = store;
        this.clearSignal = clearSignal;
    }

    @Override
    public void onCreate() {
        // The subscription is never unsubscribed, and a second onCreate call would add another
        // one.
        clearSignal.subscribe(ignored -> store.clearAccountState());
    }
}
