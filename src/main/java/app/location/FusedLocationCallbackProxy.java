/*
 * Client-side binder proxy for FusedLocationCallback, bound to the same interface descriptor that
 * FusedLocationCallbackStub uses.
 */
package app.location;

import android.os.IBinder;
import android.os.Parcel;

public final class FusedLocationCallbackProxy extends BaseBinderProxy implements FusedLocationCallback {
    FusedLocationCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final void onDone() {
        transactOneWay(2, obtainData());
    }

    @Override
    public final void onResult(LocationStatusResult locationStatusResult) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, locationStatusResult);
        transactOneWay(1, data);
    }
}
