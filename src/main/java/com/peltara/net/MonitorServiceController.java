/*
 * Binder IPC contract for starting, stopping and updating monitoring with included and excluded
 * string arrays. Callers get an implementation from Stub.asInterface: in the same process that is
 * the local Stub subclass, otherwise a Proxy2 that writes the arguments into a Parcel and calls
 * transact. On the receiving side Stub.onTransact checks the interface token, reads the arguments
 * back in the same order, calls the abstract method, then writes a no-exception header that the
 * proxy reads. Both ends must share the descriptor string and the transaction codes.
 */
package com.peltara.net;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MonitorServiceController extends IInterface {
    void updateSignatures(final String[] included, final String[] excluded) throws RemoteException;

    void startMonitoring(final String[] included, final String[] excluded,
                         final ComponentName asDefault) throws RemoteException;

    void stopMonitoring() throws RemoteException;

    /**
     * Subclasses implement the three methods; the constructor registers this object under the
     * descriptor so queryLocalInterface finds it for same-process callers.
     */
    abstract class Stub extends Binder implements MonitorServiceController {
        public Stub() {
            this.attachInterface(this, "com.peltara.net.IMonitorServiceController");
        }

        /**
         * A null binder gives null; a binder from this process returns its own implementation
         * directly, skipping parcelling; any other binder is wrapped in a new Proxy2.
         */
        public static MonitorServiceController asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface("com.peltara.net.IMonitorServiceController");

            if ((iin != null) && iin instanceof MonitorServiceController) {
                return (MonitorServiceController) iin;
            }

            return new Proxy2(obj);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code,
                                  Parcel data,
                                  Parcel reply,
                                  int flags) throws RemoteException {
            // Codes not matched here fall through to Binder.onTransact, which handles remaining
            // system transactions or returns false.
            switch (code) {

                case INTERFACE_TRANSACTION:
                    reply.writeString("com.peltara.net.IMonitorServiceController");

                    return true;
                case TRANSACTION_startMonitoring: {
                    // enforceInterface throws SecurityException when the token written by
                    // writeInterfaceToken is not this descriptor, so a mismatched peer fails
                    // before any argument is read.
                    data.enforceInterface("com.peltara.net.IMonitorServiceController");

                    String[] _arg0 = data.createStringArray();

                    String[] _arg1 = data.createStringArray();

                    ComponentName _default;

                    // A leading int marks whether a ComponentName follows: nonzero means read one,
                    // 0 means null, matching the 1 or 0 the proxy writes.
                    if (0 != data.readInt()) {
                        _default = ComponentName.CREATOR.createFromParcel(data);
                    } else {
                        _default = null;
                    }

                    this.startMonitoring(_arg0, _arg1, _default);
                    // The reply carries only the no-exception header, which readException on the
                    // proxy side consumes.
                    reply.writeNoException();

                    return true;
                }
                case TRANSACTION_updateSignatures: {
                    data.enforceInterface("com.peltara.net.IMonitorServiceController");

                    String[] _arg0 = data.createStringArray();

                    String[] _arg1 = data.createStringArray();

                    this.updateSignatures(_arg0, _arg1);
                    reply.writeNoException();

                    return true;
                }
                case TRANSACTION_stopMonitoring:
                    data.enforceInterface("com.peltara.net.IMonitorServiceController");

                    this.stopMonitoring();
                    reply.writeNoException();

                    return true;
            }

            return super.onTransact(code, data, reply, flags);
        }
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION; renumbering one side without the other
         * dispatches calls to the wrong method.
         */
        static final int TRANSACTION_startMonitoring = IBinder.FIRST_CALL_TRANSACTION;

        static final int TRANSACTION_updateSignatures = IBinder.FIRST_CALL_TRANSACTION + 1;

        static final int TRANSACTION_stopMonitoring = IBinder.FIRST_CALL_TRANSACTION + 2;

        /**
         * Client-side implementation that forwards each call over the remote binder.
         */
        private static class Proxy2 implements MonitorServiceController {
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public void startMonitoring(String[] included,
                                        String[] excluded,
                                        ComponentName asDefault) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.peltara.net.IMonitorServiceController");
                    _data.writeStringArray(included);
                    _data.writeStringArray(excluded);

                    // Mirrors the stub's nullable decoding: 1 followed by the ComponentName, or 0
                    // alone for null.
                    if (asDefault != null) {
                        _data.writeInt(1);
                        asDefault.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Flags 0 make this a blocking two-way call; readException rethrows any
                    // exception the remote side wrote into the reply.
                    this.remote.transact(Stub.TRANSACTION_startMonitoring, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    // Runs even when transact or readException throws, returning both parcels to
                    // the pool.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void stopMonitoring() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.peltara.net.IMonitorServiceController");
                    this.remote.transact(Stub.TRANSACTION_stopMonitoring, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Writes the first argument, then the second; the stub reads them back in that order
             * and passes them on by position, so the receiver gets them in the order the caller
             * gave them.
             */
            public void updateSignatures(String[] excluded,
                                         String[] included) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.peltara.net.IMonitorServiceController");
                    _data.writeStringArray(excluded);
                    _data.writeStringArray(included);
                    this.remote.transact(Stub.TRANSACTION_updateSignatures, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
