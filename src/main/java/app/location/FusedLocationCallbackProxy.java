/*
 * Client-side binder proxy for FusedLocationCallback, bound to the same interface descriptor that
 * FusedLocationCallbackStub uses.
 */
package app.location;

import android.os.IBinder;

public final class FusedLocationCallbackProxy extends BaseBinderProxy implements FusedLocationCallback {
    FusedLocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }
}
