/*
 * Names a location-updates registration at the service by the binder through which the service
 * sends that registration's locations.
 */
package app.location;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelableBase;

/**
 * Travels over binder as its listener binder alone, so the service tells registrations apart by
 * that binder. A null listener, as removeListener sends for an unknown key, is written and read
 * back as null.
 */
public final class LocationUpdateSpec extends SafeParcelableBase {
    public static final Parcelable.Creator<LocationUpdateSpec> CREATOR = new Parcelable.Creator<LocationUpdateSpec>() {
        @Override
        public LocationUpdateSpec createFromParcel(Parcel parcel) {
            // Reads exactly the one strong binder that writeToParcel writes, so the two layouts
            // must change together.
            return new LocationUpdateSpec(parcel.readStrongBinder());
        }

        @Override
        public LocationUpdateSpec[] newArray(int size) {
            return new LocationUpdateSpec[size];
        }
    };
    /**
     * May be null.
     */
    private final IBinder listener;

    public LocationUpdateSpec(IBinder listener) {
        this.listener = listener;
    }

    public IBinder getListener() {
        return listener;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(listener);
    }
}
