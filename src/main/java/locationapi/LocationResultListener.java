/*
 * Listener registered for location updates, handed each LocationResult the service sends.
 */
package locationapi;

import com.google.android.gms.location.LocationResult;

public abstract class LocationResultListener {
    public abstract void onLocationResult(LocationResult locationResult);
}
