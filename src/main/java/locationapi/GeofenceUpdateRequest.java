/*
 * Request for updates of the geofences added under a PendingIntent.
 */
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelableBase;

/**
 * The request carries no fields: writeToParcel writes nothing and createFromParcel reads nothing,
 * so every instance is alike and a round trip through a Parcel moves no data.
 */
public final class GeofenceUpdateRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<GeofenceUpdateRequest> CREATOR = new Parcelable.Creator<GeofenceUpdateRequest>() {
        @Override
        public GeofenceUpdateRequest createFromParcel(Parcel parcel) {
            return new GeofenceUpdateRequest();
        }

        @Override
        public GeofenceUpdateRequest[] newArray(int size) {
            return new GeofenceUpdateRequest[size];
        }
    };

    /**
     * Writing nothing is what lets createFromParcel read nothing; a field added here needs a
     * matching read in CREATOR, in the same order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
