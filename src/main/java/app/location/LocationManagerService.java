/*
 * Binder interface of the location manager service, implemented on the client by
 * LocationManagerProxy. It covers geofencing, location and activity updates, settings checks, mock
 * and injected locations, and power saving. Methods that take a StatusCallback, GeofencerCallback,
 * SettingsCallback or LocationStatusCallback report their outcome through it.
 */
package app.location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import apicall.StatusCallback;
import gmsclient.CancelToken;
import locationapi.ActivityRecognitionRequest;
import locationapi.ActivityUpdatesRequest;
import locationapi.CurrentLocationQuery;
import locationapi.GeofenceRequest;
import locationapi.GeofenceUpdateRequest;
import locationapi.LocationSettingsRequest;
import locationapi.LocationStatusQuery;

public interface LocationManagerService extends IInterface {
    void addGeofences(PendingIntent pendingIntent, GeofencerCallback geofencerCallback, String str);

    void addGeofencesWithIntent(GeofenceRequest geofenceRequest, PendingIntent pendingIntent, GeofencerCallback geofencerCallback);

    void checkSettings(LocationSettingsRequest settingsRequest, SettingsCallback settingsCallback, String str);

    void injectLocation(Location location, StatusCallback callback);

    /**
     * Methods that return a value block for a reply, while the void methods are sent one-way.
     */
    LocationAvailability getLocationAvailability(String str);

    Location getLastLocation();

    void removeActivityTransitionUpdates(PendingIntent pendingIntent, StatusCallback callback);

    void removeActivityUpdates(PendingIntent pendingIntent, StatusCallback callback);

    /**
     * Takes no callback, so this method reports no removal outcome.
     */
    void removeGeofences(PendingIntent pendingIntent);

    void removeUpdates(LocationUpdateSpec updateSpec, StatusCallback callback);

    void requestActivityRecognition(ActivityRecognitionRequest recognitionRequest, PendingIntent pendingIntent, StatusCallback callback);

    void requestActivityUpdates(PendingIntent pendingIntent, ActivityUpdatesRequest updatesRequest, StatusCallback callback);

    void requestCallbacks(FusedLocationCallback fusedLocationCallback);

    /**
     * The returned CancelToken can be wrapped in a CancelableListener so that cancelling the task
     * cancels the pending request.
     */
    CancelToken requestCurrentLocation(CurrentLocationQuery query, LocationStatusCallback locationStatusCallback);

    void requestGeofences(GeofenceUpdateRequest updateRequest, PendingIntent pendingIntent, StatusCallback callback);

    void requestLocationStatus(LocationStatusQuery query, LocationStatusCallback locationStatusCallback);

    void requestUpdates(LocationUpdateSpec updateSpec, LocationRequest locationRequest, StatusCallback callback);

    void setLocationReporting(boolean enabled, StatusCallback callback);

    /**
     * The mock-location, mock-mode and power-saving methods take no callback.
     */
    void setMockLocation(Location location);

    void setMockMode(MockModeSpec mockMode);

    void setPowerSaving(boolean enabled);
}
