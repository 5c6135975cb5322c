/*
 * Declares a one-method Binder interface for passing a Bundle across processes, with a Stub that
 * servers extend and a Proxy that clients use. asInterface returns the local object when the
 * binder lives in the same process and otherwise wraps it in a Proxy. The proxy writes the
 * descriptor token, a presence flag and the bundle; onTransact checks the token, reads the same
 * flag and bundle in that order, and calls sendBundle. A process-wide default implementation can
 * be registered once as a fallback for transactions the remote side does not handle.
 */
package belvanix.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BelvaNixService extends IInterface {
    void sendBundle(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements BelvaNixService {

        private static final String DESCRIPTOR = "com.mcs.aidl.IBelvaNixService";
        public static final int TRANSACTION_send = 1;

        @Override
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registering the descriptor lets queryLocalInterface find this object, which is how
            // asInterface skips the proxy for in-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static BelvaNixService asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (iInterface == null || !(iInterface instanceof BelvaNixService))
                return new BelvaNixService.Stub.Proxy(obj);
            else return (BelvaNixService) iInterface;
        }

        public static BelvaNixService getDefaultImpl() {
            return BelvaNixService.Stub.Proxy.sInstance;
        }

        /**
         * Succeeds only the first time and only for a non-null impl; any later call returns false
         * and keeps the first one.
         */
        public static boolean setDefaultImpl(BelvaNixService impl) {
            if (Proxy.sInstance == null && impl != null) {
                Proxy.sInstance = impl;
                return true;
            } else return false;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers this code with the descriptor alone, without enforcing the interface
                // token.
                case 0x5f4e5446:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_send: {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    // A 0 flag means the caller sent null, so no bundle bytes follow in the
                    // parcel.
                    if (data.readInt() != 0) { _arg0 = Bundle.CREATOR.createFromParcel(data); }
                    else { _arg0 = null; }
                    sendBundle(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements BelvaNixService {
            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void sendBundle(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else _data.writeInt(0);
                    // A false status with a registered default reroutes the call to that local
                    // implementation; otherwise any exception the remote side wrote into the reply
                    // is rethrown here.
                    boolean _status = this.remote.transact(TRANSACTION_send, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) getDefaultImpl().sendBundle(bundle);
                    else _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static BelvaNixService sInstance;
        }
    }

    class NullService implements BelvaNixService {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void sendBundle(Bundle bundle) throws RemoteException {

        }
    }
}
