/*
 * Receiving side of SettingsCallback. Code 1 carries a SettingsResult, which is read, checked with
 * enforceNoDataAvail and passed to onSettingsResult. Other codes return false and dispatch
 * nothing.
 */
package app.location;

import android.os.Parcel;

import locationapi.SettingsResult;

public abstract class SettingsCallbackStub extends BaseBinderStub implements SettingsCallback {
    public SettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        SettingsResult settingsResult = (SettingsResult) ParcelHelper.readParcelable(data, SettingsResult.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        onSettingsResult(settingsResult);
        return true;
    }
}
