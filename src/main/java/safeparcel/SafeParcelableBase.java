/*
 * Base of the Parcelables written in the field-header layout of ParcelWriter.
 */
package safeparcel;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
