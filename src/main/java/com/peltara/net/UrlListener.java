/*
 * Binder IPC contract with one call that sends a URL and an agent string and returns a string.
 * Stub.asInterface hands same-process callers the local object and wraps remote binders in Proxy2,
 * which parcels both strings, transacts and reads the result. Stub.onTransact on the receiving
 * side decodes the strings in the same order, calls lookupUrl and writes the result after the
 * exception header.
 */
package com.peltara.net;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface UrlListener extends IInterface {
    String lookupUrl(final String url, final String agent) throws RemoteException;

    abstract class Stub extends Binder implements UrlListener {
        public Stub() {
            this.attachInterface(this, "com.peltara.net.IUrlListener");
        }

        /**
         * Null gives null; a binder whose local interface is a UrlListener is returned as is;
         * anything else gets a new Proxy2.
         */
        public static UrlListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface("com.peltara.net.IUrlListener");

            if ((iin != null) && iin instanceof UrlListener) {
                return (UrlListener) iin;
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
                    reply.writeString("com.peltara.net.IUrlListener");

                    return true;
                case TRANSACTION_lookupUrl:
                    // Rejects a call whose interface token differs from this descriptor with
                    // SecurityException before reading arguments.
                    data.enforceInterface("com.peltara.net.IUrlListener");

                    String _arg0 = data.readString();

                    String _arg1 = data.readString();
                    String _result = this.lookupUrl(_arg0, _arg1);
                    reply.writeNoException();
                    // The result follows the no-exception header, the order the proxy reads them
                    // in; a null result arrives as null.
                    reply.writeString(_result);

                    return true;
            }

            return super.onTransact(code, data, reply, flags);
        }
        /**
         * Sole method code; both ends must use FIRST_CALL_TRANSACTION for it or the call falls
         * through to Binder.onTransact.
         */
        static final int TRANSACTION_lookupUrl = IBinder.FIRST_CALL_TRANSACTION;

        private static class Proxy2 implements UrlListener {
            private IBinder remote;

            Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return remote;
            }

            public String lookupUrl(String url, String agent) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;

                try {
                    _data.writeInterfaceToken("com.peltara.net.IUrlListener");
                    // url is written before agent, the order the stub reads them back.
                    _data.writeString(url);
                    _data.writeString(agent);
                    // Blocks until the remote side replies; readException rethrows any exception
                    // written into the reply, and the finally block recycles both parcels either
                    // way.
                    this.remote.transact(Stub.TRANSACTION_lookupUrl, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }
        }
    }
}
