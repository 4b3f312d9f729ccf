package com.peltara.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import rx.Observable;

/**
 * Receiver specification interface defines the receiver host of a specific {@link BroadcastReceiver}. It is a
 * convenience object encapsulating the receiver's metadata and the tools to manginpulate them.
 */
public interface ReceiverSpec {

    /**
     * Gets the receiver class.
     *
     * @return a {@link Class} object which is a receiver host
     */
    Class<? extends BroadcastReceiver> getReceiverClass();

    /**
     * Gets the state of the receiver.
     *
     * @return an {@link Observable} object which emits whenever the state changes
     */
    Observable<Boolean> getEnabledState();

    /**
     * @return An array of permissions of the receiver.
     */
    String[] getPermissions();


    /**
     * Dispatches a broadcast receiver event to the receiver.
     */
    void dispatch(Context context, Intent intent);

}
