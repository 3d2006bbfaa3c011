/*
 * Geofences to add under a PendingIntent, named by their ids, with the attribution tag of the
 * client that sends them.
 */
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelableBase;

public final class GeofenceRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<GeofenceRequest> CREATOR = new Parcelable.Creator<GeofenceRequest>() {
        @Override
        public GeofenceRequest createFromParcel(Parcel parcel) {
            return new GeofenceRequest(parcel.createStringArray(), parcel.readString());
        }

        @Override
        public GeofenceRequest[] newArray(int size) {
            return new GeofenceRequest[size];
        }
    };
    private final String[] geofenceIds;
    private final String tag;

    public GeofenceRequest(String... geofenceIds) {
        this(geofenceIds, null);
    }

    private GeofenceRequest(String[] geofenceIds, String tag) {
        this.geofenceIds = geofenceIds;
        this.tag = tag;
    }

    public String[] getGeofenceIds() {
        return geofenceIds;
    }

    /** A copy of this request under the given attribution tag. */
    public GeofenceRequest withTag(String tag) {
        return new GeofenceRequest(geofenceIds, tag);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringArray(geofenceIds);
        parcel.writeString(tag);
    }
}
