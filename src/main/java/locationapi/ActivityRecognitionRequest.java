/*
 * Request for activity recognition, registered at the service under its PendingIntent.
 */
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelableBase;

/**
 * Has no fields: writeToParcel writes nothing and createFromParcel reads nothing. Every instance
 * therefore looks the same on the wire, and only the call it is passed to tells the service what
 * is asked.
 */
public final class ActivityRecognitionRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<ActivityRecognitionRequest> CREATOR = new Parcelable.Creator<ActivityRecognitionRequest>() {
        @Override
        public ActivityRecognitionRequest createFromParcel(Parcel parcel) {
            // Reads nothing, matching the empty writeToParcel. Reading a field here would consume
            // the bytes of the next argument.
            return new ActivityRecognitionRequest();
        }

        @Override
        public ActivityRecognitionRequest[] newArray(int size) {
            return new ActivityRecognitionRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
