/*
 * Stand-in for org.strongswan.android.logic.VpnStateService of the strongSwan VPN client for Android
 * (an app, never published as a library). Written from the project's callers (com/att/vpn,
 * com/att/vpnsdk, CharonVpnAdapter): a bound service that keeps the state of the VPN connection
 * (state, error, assessment state, profile, connection id, remediation instructions) and tells its
 * registered listeners on the main thread whenever any of it changes.
 */
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import org.strongswan.android.data.VpnProfile;
import org.strongswan.android.logic.imc.ImcState;
import org.strongswan.android.logic.imc.RemediationInstruction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStateService extends Service {
    private final List<VpnStateListener> mListeners = new CopyOnWriteArrayList<>();
    private final IBinder mBinder = new LocalBinder();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<RemediationInstruction> mRemediationInstructions = new ArrayList<>();
    private long mConnectionID = 0;
    private VpnProfile mProfile;
    private State mState = State.DISABLED;
    private ErrorState mError = ErrorState.NO_ERROR;
    private ImcState mImcState = ImcState.UNKNOWN;

    public enum State {
        DISABLED,
        CONNECTING,
        CONNECTED,
        DISCONNECTING,
    }

    public enum ErrorState {
        NO_ERROR,
        AUTH_FAILED,
        PEER_AUTH_FAILED,
        LOOKUP_FAILED,
        UNREACHABLE,
        GENERIC_ERROR,
    }

    /** Told (on the main thread) whenever the state, error, profile or assessment changes. */
    public interface VpnStateListener {
        void stateChanged();
    }

    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public void registerListener(VpnStateListener listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(VpnStateListener listener) {
        mListeners.remove(listener);
    }

    public synchronized VpnProfile getProfile() {
        return mProfile;
    }

    /** Grows by one with every connection started, so listeners can tell attempts apart. */
    public synchronized long getConnectionID() {
        return mConnectionID;
    }

    public synchronized State getState() {
        return mState;
    }

    public synchronized ErrorState getErrorState() {
        return mError;
    }

    public synchronized ImcState getImcState() {
        return mImcState;
    }

    public synchronized List<RemediationInstruction> getRemediationInstructions() {
        return Collections.unmodifiableList(new ArrayList<>(mRemediationInstructions));
    }

    /**
     * Asks the VPN service to end the connection: it stops the daemon and the state moves through
     * DISCONNECTING to DISABLED.
     */
    public void disconnect() {
        Intent intent = new Intent(this, CharonVpnService.class);
        intent.setAction(CharonVpnService.DISCONNECT_ACTION);
        startService(intent);
    }

    /** A new connection with the given profile: fresh id, no error, no assessment yet, CONNECTING. */
    public void startConnection(final VpnProfile profile) {
        update(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                mConnectionID++;
                mProfile = profile;
                mState = State.CONNECTING;
                mError = ErrorState.NO_ERROR;
                mImcState = ImcState.UNKNOWN;
                mRemediationInstructions.clear();
                return true;
            }
        });
    }

    /** Listeners are told only if the state really changes. */
    public void setState(final State state) {
        update(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (mState != state) {
                    mState = state;
                    return true;
                }
                return false;
            }
        });
    }

    /** Listeners are told only if the error really changes. */
    public void setError(final ErrorState error) {
        update(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (mError != error) {
                    mError = error;
                    return true;
                }
                return false;
            }
        });
    }

    public void setImcState(final ImcState state) {
        update(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (mImcState != state) {
                    mImcState = state;
                    return true;
                }
                return false;
            }
        });
    }

    public void addRemediationInstruction(final RemediationInstruction instruction) {
        update(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                mRemediationInstructions.add(instruction);
                return true;
            }
        });
    }

    /** Runs the change under the lock; if it reports a change, tells the listeners on the main thread. */
    private void update(Callable<Boolean> change) {
        boolean changed;
        synchronized (this) {
            try {
                changed = change.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        if (changed) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (VpnStateListener listener : mListeners) {
                        listener.stateChanged();
                    }
                }
            });
        }
    }
}
