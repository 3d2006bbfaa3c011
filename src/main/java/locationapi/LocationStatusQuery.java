/*
 * Query for the location status, which the service answers with its Status and location.
 */
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelableBase;

public final class LocationStatusQuery extends SafeParcelableBase {
    public static final Parcelable.Creator<LocationStatusQuery> CREATOR = new Parcelable.Creator<LocationStatusQuery>() {
        @Override
        public LocationStatusQuery createFromParcel(Parcel parcel) {
            return new LocationStatusQuery();
        }

        @Override
        public LocationStatusQuery[] newArray(int size) {
            return new LocationStatusQuery[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
