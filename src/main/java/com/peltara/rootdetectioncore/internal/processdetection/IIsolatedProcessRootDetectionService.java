/*
 * Binder interface through which a caller asks another process to run a detection and return the
 * result as a string, and registers or unregisters a logger callback there. Each method has a
 * transaction code (1 detect, 2 register, 3 unregister) that Proxy writes and Stub.onTransact
 * switches on. Both sides must write and read the Parcel fields in the same order. Loggers travel
 * as binders, so the receiving side gets a logger it can call back into the sender's process.
 */
package com.peltara.rootdetectioncore.internal.processdetection;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIsolatedProcessRootDetectionService extends IInterface {
   String detect(boolean enabled) throws RemoteException;

   void register(IIsolatedProcessRootDetectionLogger logger) throws RemoteException;

   void unregister(IIsolatedProcessRootDetectionLogger logger) throws RemoteException;

   public abstract static class Stub extends Binder implements IIsolatedProcessRootDetectionService {

      public Stub() {
         this.attachInterface(this, "com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionService");
      }

      /**
       * Makes the same choice as the logger's asInterface: null stays null, a binder from this
       * process is cast back to the local object, and any other binder is wrapped in a Proxy.
       */
      public static IIsolatedProcessRootDetectionService asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionService");
            return localInterface != null && localInterface instanceof IIsolatedProcessRootDetectionService?(IIsolatedProcessRootDetectionService)localInterface:new IIsolatedProcessRootDetectionService.Stub.Proxy(binder);
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         switch(code) {
         case 1:
            data.enforceInterface("com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionService");
            // The boolean travels as an int, so any nonzero value reads as true. The exception
            // status is written before the result because Proxy.detect reads them in that order.
            String result = this.detect(data.readInt() != 0);
            reply.writeNoException();
            reply.writeString(result);
            return true;
         case 2:
            data.enforceInterface("com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionService");
            // Turns the binder back into a logger interface. A null logger, which the Proxy sends
            // as a null binder, arrives here as null.
            this.register(IIsolatedProcessRootDetectionLogger.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
         case 3:
            data.enforceInterface("com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionService");
            this.unregister(IIsolatedProcessRootDetectionLogger.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
         // Replies with the descriptor string only, without checking the interface token.
         case 1598968902:
            reply.writeString("com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionService");
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      private static class Proxy implements IIsolatedProcessRootDetectionService {
         private IBinder mRemote;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.mRemote;
         }

         @Override
         public String detect(boolean enabled) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            String result;
            try {
               data.writeInterfaceToken("com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionService");
               // Sends true as 1 and false as 0, matching the != 0 test in onTransact.
               data.writeInt(enabled?1:0);
               this.mRemote.transact(1, data, reply, 0);
               // readException must come before readString, because it consumes the status written
               // by writeNoException. When the remote side failed, it rethrows, and result is
               // never read.
               reply.readException();
               result = reply.readString();
            } finally {
               reply.recycle();
               data.recycle();
            }

            return result;
         }

         @Override
         public void register(IIsolatedProcessRootDetectionLogger logger) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionService");
               // Sends the logger's binder so the remote side can call back into it. For a local
               // Stub that binder is the Stub itself; for a Proxy it is the binder the Proxy
               // wraps.
               data.writeStrongBinder(logger != null?logger.asBinder():null);
               this.mRemote.transact(2, data, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }

         @Override
         public void unregister(IIsolatedProcessRootDetectionLogger logger) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionService");
               data.writeStrongBinder(logger != null?logger.asBinder():null);
               // Code 3 selects unregister in onTransact; apart from the code, the Parcel is laid
               // out the same as register's.
               this.mRemote.transact(3, data, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }
      }
   }
}
