package com.peltara.acquisition;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.peltara.binacq_priority.Priorities;
import com.peltara.bluffdale.messages.types.BinaryManifest;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestException;
import com.peltara.restclient.loadshed.LoadShedException;

import java.io.IOException;

/**
 * The priority client on a device: a request is only made while a network is connected.
 */
public class AndroidPriorityClient extends PriorityClient {
    private final ContextWrapper context;

    public AndroidPriorityClient(ContextWrapper context, RestClientProvider client) {
        super(client);
        this.context = context;
    }

    @Override
    public Priorities fetchPriorities(BinaryManifest manifest) throws LoadShedException, RestException, IOException {
        if (!isConnected()) {
            throw new RestException("No network connection");
        }
        return super.fetchPriorities(manifest);
    }

    @SuppressWarnings("deprecation")
    private boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm != null ? cm.getActiveNetworkInfo() : null;
        return active != null && active.isConnected();
    }
}
