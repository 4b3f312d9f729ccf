/*
 * Creates a PendingRequestQueue for each tag, each one bound to the context given at construction.
 */
package com.peltara.metron;

import android.content.Context;

import com.peltara.pendingqueue.PendingRequestQueue;

public class ClientFactoryProvider {

    final Context context;

    public ClientFactoryProvider(Context context) {
        this.context = context;
    }

    public PendingRequestQueue createClient(String tag) {

        return new PendingRequestQueue(context, tag);
    }
}
