/*
 * Rebuilds a LocationStatusResult from a parcel by walking fields up to the end position given by
 * the object header, keeping field 1 as the Status.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import safeparcel.ParcelReader;

public final class LocationStatusResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Status status = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Unknown field ids are skipped rather than rejected. If field 1 never appears, status
            // stays null and the result is built with a null Status.
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                status = (Status) ParcelReader.createParcelable(parcel, header, Status.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationStatusResult(status);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationStatusResult[size];
    }
}
