/*
 * Callback contract delivering a Status together with a Location, decoded by
 * LocationStatusCallbackStub.
 */
package app.location;

import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface LocationStatusCallback extends IInterface {
    void onLocationStatus(Status status, Location location);
}
