/*
 * Receiving side of FusedLocationCallback: incoming binder transactions are routed by code to
 * onDone or onResult, which subclasses implement.
 */
package app.location;

import android.os.Parcel;

public abstract class FusedLocationCallbackStub extends BaseBinderStub implements FusedLocationCallback {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 carries a LocationStatusResult and code 2 carries no payload. Any other code
        // returns false and calls nothing.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            onDone();
        } else {
            LocationStatusResult locationStatusResult = (LocationStatusResult) ParcelHelper.readParcelable(data, LocationStatusResult.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onResult(locationStatusResult);
        }
        return true;
    }
}
