/*
 * Receiving side of LocationStatusCallback. Transaction code 1 is decoded as a Status followed by
 * a Location and passed to onLocationStatus. Every other code returns false.
 */
package app.location;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends BaseBinderStub implements LocationStatusCallback {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The Status is read before the Location, so the sender must write them in that order.
        Status status = (Status) ParcelHelper.readParcelable(data, Status.CREATOR);
        Location location = (Location) ParcelHelper.readParcelable(data, Location.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        onLocationStatus(status, location);
        return true;
    }
}
