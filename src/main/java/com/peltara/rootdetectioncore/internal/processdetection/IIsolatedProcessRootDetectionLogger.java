/*
 * Binder interface for carrying log lines between processes. The Stub side receives a level and a
 * message and passes them to its own log implementation. Proxy packs the same two values into a
 * Parcel and sends them over an IBinder. asInterface picks between the two, so callers hold the
 * same interface type whether the object lives in their process or in another.
 */
package com.peltara.rootdetectioncore.internal.processdetection;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IIsolatedProcessRootDetectionLogger extends IInterface {
   void log(int level, String message) throws RemoteException;

   public abstract static class Stub extends Binder implements IIsolatedProcessRootDetectionLogger {

      public Stub() {
         this.attachInterface(this, "com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionLogger");
      }

      /**
       * Returns null for a null binder. Otherwise it returns the object itself when the binder
       * belongs to this process, and a Proxy wrapping the binder when it does not.
       */
      public static IIsolatedProcessRootDetectionLogger asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionLogger");
            return localInterface != null && localInterface instanceof IIsolatedProcessRootDetectionLogger?(IIsolatedProcessRootDetectionLogger)localInterface:new IIsolatedProcessRootDetectionLogger.Stub.Proxy(binder);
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
            // Rejects a call whose Parcel does not start with this interface's token, then reads
            // the int and the string in the same order Proxy.log writes them.
            data.enforceInterface("com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionLogger");
            this.log(data.readInt(), data.readString());
            reply.writeNoException();
            return true;
         // Answers a descriptor query by writing the descriptor string to the reply, without
         // reading or checking the request.
         case 1598968902:
            reply.writeString("com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionLogger");
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      private static class Proxy implements IIsolatedProcessRootDetectionLogger {
         private IBinder mRemote;

         Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.mRemote;
         }

         @Override
         public void log(int level, String message) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken("com.peltara.rootdetectioncore.internal.processdetection.IIsolatedProcessRootDetectionLogger");
               data.writeInt(level);
               data.writeString(message);
               // Flags 0 makes this a blocking call that returns once the remote log has finished.
               // readException rethrows any exception the remote side wrote in place of
               // writeNoException.
               this.mRemote.transact(1, data, reply, 0);
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }

         }
      }
   }
}
