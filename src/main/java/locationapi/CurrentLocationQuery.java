/*
 * Query for the current location, which the service answers with the location it has.
 */
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelableBase;

public final class CurrentLocationQuery extends SafeParcelableBase {
    public static final Parcelable.Creator<CurrentLocationQuery> CREATOR = new Parcelable.Creator<CurrentLocationQuery>() {
        @Override
        public CurrentLocationQuery createFromParcel(Parcel parcel) {
            return new CurrentLocationQuery();
        }

        @Override
        public CurrentLocationQuery[] newArray(int size) {
            return new CurrentLocationQuery[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
