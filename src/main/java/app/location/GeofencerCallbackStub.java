/*
 * Receiving side of GeofencerCallback. Each incoming transaction is decoded by code and passed to
 * the matching add or remove method, which subclasses such as GeofencerResultCallback implement.
 */
package app.location;

import android.app.PendingIntent;
import android.os.Parcel;

public abstract class GeofencerCallbackStub extends BaseBinderStub implements GeofencerCallback {
    public GeofencerCallbackStub() {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 and 2 share one layout, an int code then a string array, but go to different
        // methods: 1 goes to onGeofenceRemovedByIds and 2 to onGeofenceRemoved.
        if (code == 1) {
            int statusCode = data.readInt();
            String[] geofenceIds = data.createStringArray();
            ParcelHelper.enforceNoDataAvail(data);
            onGeofenceRemovedByIds(statusCode, geofenceIds);
        } else if (code == 2) {
            int statusCode = data.readInt();
            String[] geofenceIds = data.createStringArray();
            ParcelHelper.enforceNoDataAvail(data);
            onGeofenceRemoved(statusCode, geofenceIds);
        } else if (code != 3) {
            return false;
        } else {
            // Code 3 reads an int then a PendingIntent. In every branch, enforceNoDataAvail runs
            // on the parcel after reading and before the subclass method is called.
            int statusCode = data.readInt();
            PendingIntent pendingIntent = (PendingIntent) ParcelHelper.readParcelable(data, PendingIntent.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            onGeofenceAdded(statusCode, pendingIntent);
        }
        return true;
    }
}
