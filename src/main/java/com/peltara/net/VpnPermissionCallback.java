/*
 * Binder IPC callback carrying one boolean permission result. Stub.asInterface returns the local
 * object in-process or a Proxy2 otherwise; Proxy2 sends the boolean as an int, and Stub.onTransact
 * turns it back into a boolean before calling onPermissionResult.
 */
package com.peltara.net;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The descriptor string differs from the type name. Both ends must use
 * "com.peltara.net.IVpnPermissionRequestCallback" exactly.
 */
public interface VpnPermissionCallback extends IInterface {
    /**
     * Implemented by whoever receives the result; through a proxy the call blocks until the
     * receiver's onTransact returns.
     */
    void onPermissionResult(final boolean hasPermission) throws RemoteException;

    abstract class Stub extends Binder implements VpnPermissionCallback {
        public Stub() {
            this.attachInterface(this, "com.peltara.net.IVpnPermissionRequestCallback");
        }

        /**
         * Null in gives null out; a same-process binder returns its own implementation, any other
         * is wrapped in Proxy2.
         */
        public static VpnPermissionCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface("com.peltara.net.IVpnPermissionRequestCallback");

            if ((iin != null) && iin instanceof VpnPermissionCallback) {
                return (VpnPermissionCallback) iin;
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
                    reply.writeString("com.peltara.net.IVpnPermissionRequestCallback");

                    return true;
                case TRANSACTION_onPermissionResult:
                    data.enforceInterface("com.peltara.net.IVpnPermissionRequestCallback");

                    boolean _arg0;
                    // Any nonzero int reads as true, matching the 1 or 0 the proxy writes.
                    _arg0 = 0 != data.readInt();
                    this.onPermissionResult(_arg0);
                    reply.writeNoException();

                    return true;
            }

            return super.onTransact(code, data, reply, flags);
        }
        /**
         * Sole method code; both ends must use FIRST_CALL_TRANSACTION for it or the call falls
         * through to Binder.onTransact.
         */
        static final int TRANSACTION_onPermissionResult = IBinder.FIRST_CALL_TRANSACTION;

        private static class Proxy2 implements VpnPermissionCallback {
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public void onPermissionResult(boolean hasPermission) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken("com.peltara.net.IVpnPermissionRequestCallback");
                    _data.writeInt(hasPermission ? 1 : 0);
                    // Flags 0 make the call synchronous; readException rethrows a remote
                    // exception, and the finally block recycles both parcels even when transact
                    // throws.
                    this.remote
                            .transact(Stub.TRANSACTION_onPermissionResult, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
