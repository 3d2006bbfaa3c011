/*
 * Carries a single Status across a parcel boundary as an ApiResult. writeToParcel emits the status
 * as field 1 inside an object header, and LocationStatusResultCreator reads that same layout back.
 */
package app.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import gmsapi.ApiResult;
import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

public final class LocationStatusResult extends SafeParcelableBase implements ApiResult {
    public static final LocationStatusResult EMPTY = new LocationStatusResult(Status.o);
    public static final Parcelable.Creator<LocationStatusResult> CREATOR = new LocationStatusResultCreator();
    private final Status status;

    public LocationStatusResult(Status status) {
        this.status = status;
    }

    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header start is kept so finishObjectHeader can complete the header around the fields
        // written between the two calls. Field id 1 must match the id the creator looks for.
        int start = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.status, flags, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
