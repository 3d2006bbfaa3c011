/*
 * Request for activity updates, registered at the service under its PendingIntent.
 */
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelableBase;

/**
 * Carries no fields. Both directions of parceling are empty, so any two instances are written
 * identically, and the service learns the request's meaning only from the call that carries it.
 */
public final class ActivityUpdatesRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<ActivityUpdatesRequest> CREATOR = new Parcelable.Creator<ActivityUpdatesRequest>() {
        @Override
        public ActivityUpdatesRequest createFromParcel(Parcel parcel) {
            // Nothing is read, mirroring writeToParcel. Adding a field means changing both methods
            // in the same order.
            return new ActivityUpdatesRequest();
        }

        @Override
        public ActivityUpdatesRequest[] newArray(int size) {
            return new ActivityUpdatesRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
