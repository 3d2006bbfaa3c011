/*
 * Geofence calls a client offers, each answered by a Task.
 */
package locationapi;

import android.app.PendingIntent;

import com.google.android.gms.tasks.Task;

public interface GeofenceOperations {
    Task addGeofences(GeofenceRequest request, PendingIntent intent);

    Task removeGeofences(PendingIntent intent);
}
