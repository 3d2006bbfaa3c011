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
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes 1 and 2 share one layout, an int code then a string array, but go to different
        // methods: 1 goes to onGeofenceRemovedByIds and 2 to onGeofenceRemoved.
        if (i == 1) {
            int readInt = parcel.readInt();
            String[] createStringArray = parcel.createStringArray();
            ParcelHelper.enforceNoDataAvail(parcel);
            onGeofenceRemovedByIds(readInt, createStringArray);
        } else if (i == 2) {
            int readInt2 = parcel.readInt();
            String[] createStringArray2 = parcel.createStringArray();
            ParcelHelper.enforceNoDataAvail(parcel);
            onGeofenceRemoved(readInt2, createStringArray2);
        } else if (i != 3) {
            return false;
        } else {
            // Code 3 reads an int then a PendingIntent. In every branch, enforceNoDataAvail runs
            // on the parcel after reading and before the subclass method is called.
            int readInt3 = parcel.readInt();
            PendingIntent pendingIntent = (PendingIntent) ParcelHelper.readParcelable(parcel, PendingIntent.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onGeofenceAdded(readInt3, pendingIntent);
        }
        return true;
    }
}
