/*
 * The location settings a caller needs: whether it needs high accuracy.
 */
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelableBase;

/**
 * Holds a single flag, which crosses a Parcel as one int.
 */
public final class LocationSettingsRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<LocationSettingsRequest> CREATOR = new Parcelable.Creator<LocationSettingsRequest>() {
        @Override
        public LocationSettingsRequest createFromParcel(Parcel parcel) {
            // Any nonzero int reads as true, so 1 and, say, 5 both give a high-accuracy request;
            // only 0 gives false.
            return new LocationSettingsRequest(parcel.readInt() != 0);
        }

        @Override
        public LocationSettingsRequest[] newArray(int size) {
            return new LocationSettingsRequest[size];
        }
    };
    private final boolean highAccuracy;

    public LocationSettingsRequest(boolean highAccuracy) {
        this.highAccuracy = highAccuracy;
    }

    public boolean needsHighAccuracy() {
        return highAccuracy;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes 1 or 0, the int that createFromParcel turns back into the flag, so the write and
        // the read must stay one int each.
        parcel.writeInt(highAccuracy ? 1 : 0);
    }
}
