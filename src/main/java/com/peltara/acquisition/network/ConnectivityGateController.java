package com.peltara.acquisition.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.peltara.upload.network.Gate;
import com.peltara.upload.network.NetworkGate;

import java.util.HashSet;
import java.util.Set;

/**
 * Keeps a gate open while the device is connected through one of the given network types, and
 * tells the network gate which type is current.
 */
public class ConnectivityGateController extends BroadcastReceiver {
    private final ConnectivityManager connectivityManager;
    private final Gate gate;
    private final Set<Integer> networkTypes;
    private final NetworkGate networkGate;

    /**
     * @param networkTypes the ConnectivityManager network types uploads may use
     */
    public ConnectivityGateController(Context context, Gate gate, Set<Integer> networkTypes, NetworkGate networkGate) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.gate = gate;
        this.networkTypes = new HashSet<>(networkTypes);
        this.networkGate = networkGate;
    }

    /** Starts listening to connectivity changes and takes the current state at once. */
    @SuppressWarnings("deprecation")
    public void register(Context context) {
        context.getApplicationContext().registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        update();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        update();
    }

    @SuppressWarnings("deprecation")
    void update() {
        NetworkInfo active = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        if (active != null && active.isConnected() && networkTypes.contains(active.getType())) {
            networkGate.switchNetworkType(active.getType());
            gate.open();
        } else {
            networkGate.reset();
            gate.close();
        }
    }
}
