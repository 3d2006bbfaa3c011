/*
 * Stand-in for the Play services client library's LocationAvailability: whether the location
 * service can give a location now. It crosses the Binder in the service's reply.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationAvailability implements Parcelable {
    public static final Parcelable.Creator<LocationAvailability> CREATOR = new Parcelable.Creator<LocationAvailability>() {
        @Override
        public LocationAvailability createFromParcel(Parcel parcel) {
            return new LocationAvailability(parcel.readInt() != 0);
        }

        @Override
        public LocationAvailability[] newArray(int size) {
            return new LocationAvailability[size];
        }
    };
    private final boolean available;

    public LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(available ? 1 : 0);
    }
}
