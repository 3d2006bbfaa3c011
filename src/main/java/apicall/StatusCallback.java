/*
 * Callback contract through which the service reports the Status of a call. Stub is its receiving
 * side: transaction code 1 carries the Status.
 */
package apicall;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.location.BaseBinderStub;
import app.location.ParcelHelper;

public interface StatusCallback extends IInterface {
    void onStatus(Status status);

    abstract class Stub extends BaseBinderStub implements StatusCallback {
        public static final String DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback";

        public Stub() {
            super(DESCRIPTOR);
        }

        @Override
        protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            if (code != 1) {
                return false;
            }
            Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onStatus(status);
            return true;
        }
    }
}
