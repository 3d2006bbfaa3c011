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
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 carries a LocationStatusResult and code 2 carries no payload. Any other code
        // returns false and calls nothing.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            onDone();
        } else {
            LocationStatusResult locationStatusResult = (LocationStatusResult) ParcelHelper.readParcelable(parcel, LocationStatusResult.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onResult(locationStatusResult);
        }
        return true;
    }
}
