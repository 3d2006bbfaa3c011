/*
 * Callback contract for geofence add and remove outcomes, each delivered with an int status code.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IInterface;

public interface GeofencerCallback extends IInterface {
    void onGeofenceAdded(int i, PendingIntent pendingIntent);

    void onGeofenceRemoved(int i, String[] strArr);

    void onGeofenceRemovedByIds(int i, String[] strArr);
}
