/*
 * Binder IPC contract for asking another process whether VPN permission is held and for handing it
 * a callback binder. Stub.asInterface gives same-process callers the local object and others a
 * Proxy2; Proxy2 parcels the call and transacts, and Stub.onTransact checks the token, decodes
 * arguments, calls the implementation and writes the reply. A registered callback crosses as a
 * binder, so the receiver can later call it through VpnPermissionCallback.
 */
package com.peltara.net;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IPC interface for checking the VPN permission and registering a
 * permission result callback.
 */
public interface VpnPermissionRequestController extends IInterface {
    /**
     * The descriptor used by Stub and Proxy2 is
     * "com.peltara.net.IVpnPermissionRequestServiceController", not the type name.
     */
    boolean hasPermission() throws RemoteException;

    /**
     * The callback may be null; it then reaches the implementation as null.
     */
    void registerCallback(final VpnPermissionCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements VpnPermissionRequestController {
        public Stub() {
            this.attachInterface(this, "com.peltara.net.IVpnPermissionRequestServiceController");
        }

        /**
         * Null yields null; a binder implemented in this process is returned directly, any other
         * is wrapped in Proxy2.
         */
        public static VpnPermissionRequestController asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iin = obj
                    .queryLocalInterface("com.peltara.net.IVpnPermissionRequestServiceController");

            if ((iin != null) && iin instanceof VpnPermissionRequestController) {
                return (VpnPermissionRequestController) iin;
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
            switch (code) {

                case INTERFACE_TRANSACTION:
                    reply.writeString("com.peltara.net.IVpnPermissionRequestServiceController");

                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface("com.peltara.net.IVpnPermissionRequestServiceController");

                    VpnPermissionCallback _arg0;
                    // Rebuilds the callback from the received binder: the local object if the
                    // callback lives in this process, otherwise a VpnPermissionCallback proxy; a
                    // null binder gives null.
                    _arg0 = VpnPermissionCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(_arg0);
                    reply.writeNoException();

                    return true;
                case TRANSACTION_hasPermission:
                    data.enforceInterface("com.peltara.net.IVpnPermissionRequestServiceController");

                    boolean _result = this.hasPermission();
                    reply.writeNoException();
                    // The boolean travels as int 1 or 0, written after the no-exception header.
                    reply.writeInt(_result ? 1 : 0);

                    return true;
            }

            return super.onTransact(code, data, reply, flags);
        }
        /**
         * hasPermission takes FIRST_CALL_TRANSACTION and registerCallback the next code; these
         * values do not follow method order in the interface, and both ends must match them.
         */
        static final int TRANSACTION_hasPermission = IBinder.FIRST_CALL_TRANSACTION;

        static final int TRANSACTION_registerCallback = IBinder.FIRST_CALL_TRANSACTION + 1;

        private static class Proxy2 implements VpnPermissionRequestController {
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public boolean hasPermission() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                boolean _result;

                try {
                    _data.writeInterfaceToken("com.peltara.net.IVpnPermissionRequestServiceController");
                    this.remote
                            .transact(Stub.TRANSACTION_hasPermission, _data, _reply, 0);
                    _reply.readException();
                    // Reads the exception header first, then the int; any nonzero value means
                    // true.
                    _result = 0 != _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            public void registerCallback(VpnPermissionCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.peltara.net.IVpnPermissionRequestServiceController");
                    // Sends the callback's binder, or null, so the remote side can call back into
                    // the object that implements it.
                    _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 block until the reply; the finally block recycles both parcels even
                    // if transact throws.
                    this.remote
                            .transact(Stub.TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
