/*
 * The service's answer to a location-settings check, carrying its Status.
 */
package locationapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import app.location.ParcelHelper;
import gmsapi.ApiResult;
import safeparcel.SafeParcelableBase;

/**
 * Hands out its Status through ApiResult's getStatus, and crosses a Parcel as that one Status.
 */
public final class SettingsResult extends SafeParcelableBase implements ApiResult {
    public static final Parcelable.Creator<SettingsResult> CREATOR = new Parcelable.Creator<SettingsResult>() {
        @Override
        public SettingsResult createFromParcel(Parcel parcel) {
            // Reads back the Status that writeToParcel writes with ParcelHelper.writeParcelable,
            // using Status.CREATOR; the write and the read must stay paired, or the read starts at
            // the wrong position.
            return new SettingsResult((Status) ParcelHelper.readParcelable(parcel, Status.CREATOR));
        }

        @Override
        public SettingsResult[] newArray(int size) {
            return new SettingsResult[size];
        }
    };
    /**
     * Holds whatever Status the constructor was given; the class makes no checks of its own.
     */
    private final Status status;

    public SettingsResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelHelper.writeParcelable(parcel, status);
    }
}
