/*
 * Defines a Binder interface for querying device identifiers and checking a key, with server and
 * client halves. The serving side extends Stub, whose onTransact checks the interface token, reads
 * any string argument, calls the matching abstract method, and writes a no-exception marker
 * followed by the result. Proxy is the client half: each call writes the token and argument into
 * pooled parcels, sends the numbered transaction, rethrows any remote exception, reads the result
 * and recycles both parcels. asInterface chooses between the local Stub and a Proxy.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdService extends IInterface {
    boolean checkKey(String key) throws RemoteException;

    String getFirstId() throws RemoteException;

    String getIdByKey(String key) throws RemoteException;

    String getIdByName(String name) throws RemoteException;

    String getSecondId() throws RemoteException;

    boolean isLimited() throws RemoteException;

    public static abstract class Stub extends Binder implements IDeviceIdService {
        /**
         * These codes must agree with the literal case numbers in onTransact and with the codes
         * each Proxy method passes to transact; changing one side alone misroutes calls.
         */
        public static final int TRANSACTION_checkKey = 6;
        public static final int TRANSACTION_getFirstId = 1;
        public static final int TRANSACTION_getIdByKey = 4;
        public static final int TRANSACTION_getIdByName = 5;
        public static final int TRANSACTION_getSecondId = 2;
        public static final int TRANSACTION_isLimited = 3;
        /**
         * Every Proxy call writes this as the interface token, and every Stub case except the
         * descriptor query checks it, so both ends must use the same string.
         */
        private static final String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";

        /**
         * Registering the descriptor lets queryLocalInterface find this object within the same
         * process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when it is in this process and
         * implements this interface, and otherwise a Proxy that forwards every call across the
         * binder.
         */
        public static IDeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && (iin instanceof IDeviceIdService)) {
                return (IDeviceIdService) iin;
            }
            return new Proxy(obj);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every handled case returns true; unknown codes go to Binder's default handling.
            switch (code) {
                case 1:
                    // Rejects a parcel whose interface token differs from DESCRIPTOR before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    String firstId = getFirstId();
                    // The no-exception marker must come before the result, because Proxy calls
                    // readException before reading it.
                    reply.writeNoException();
                    reply.writeString(firstId);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    String secondId = getSecondId();
                    reply.writeNoException();
                    reply.writeString(secondId);
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    boolean limited = isLimited();
                    reply.writeNoException();
                    // Booleans travel as the ints 1 and 0; Proxy treats any non-zero value as
                    // true.
                    reply.writeInt(limited ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface(DESCRIPTOR);
                    // The argument is read right after the token, matching the single writeString
                    // in Proxy.getIdByKey.
                    String idByKey = getIdByKey(data.readString());
                    reply.writeNoException();
                    reply.writeString(idByKey);
                    return true;
                case 5:
                    data.enforceInterface(DESCRIPTOR);
                    String idByName = getIdByName(data.readString());
                    reply.writeNoException();
                    reply.writeString(idByName);
                    return true;
                case 6:
                    data.enforceInterface(DESCRIPTOR);
                    boolean keyChecked = checkKey(data.readString());
                    reply.writeNoException();
                    reply.writeInt(keyChecked ? 1 : 0);
                    return true;
                // Answers with only the descriptor, without a token check or an exception marker.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Forwards each call to the remote binder it wraps and holds no other state.
         */
        public static class Proxy implements IDeviceIdService {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Not part of the interface; it returns the same descriptor the calls send.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            @Override // deviceid.IDeviceIdService
            public String getFirstId() throws RemoteException {
                // Parcels come from a pool, and the finally block returns both even when transact
                // or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // With flags 0 the call blocks until the reply arrives.
                    this.mRemote.transact(1, _data, _reply, 0);
                    // Rethrows an exception the service wrote in place of the no-exception marker;
                    // otherwise the string follows.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // deviceid.IDeviceIdService
            public String getSecondId() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(2, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // deviceid.IDeviceIdService
            public boolean isLimited() throws RemoteException {
                // Stays false unless the reply int is non-zero.
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    this.mRemote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // deviceid.IDeviceIdService
            public String getIdByKey(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // The key follows the interface token, the order in which Stub reads them.
                    _data.writeString(key);
                    this.mRemote.transact(4, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // deviceid.IDeviceIdService
            public String getIdByName(String name) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(name);
                    this.mRemote.transact(5, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override // deviceid.IDeviceIdService
            public boolean checkKey(String key) throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(key);
                    // Code 6 reaches checkKey on the Stub side, and the reply is an int flag, as
                    // in isLimited.
                    this.mRemote.transact(6, _data, _reply, 0);
                    _reply.readException();
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
