/*
 * Callback contract for geofence add and remove outcomes, each delivered with an int status code.
 */
package app.location;

import android.app.PendingIntent;
import android.os.IInterface;

public interface GeofencerCallback extends IInterface {
    void onGeofenceAdded(int statusCode, PendingIntent pendingIntent);

    void onGeofenceRemoved(int statusCode, String[] geofenceIds);

    void onGeofenceRemovedByIds(int statusCode, String[] geofenceIds);
}
