/*
 * Client-side binder proxy for LocationManagerService. Each method writes its arguments into a
 * data parcel from obtainData in a fixed order and sends it with a transaction code. Most calls
 * are one-way and report back, if at all, through a callback binder written into the same parcel.
 * getLocationAvailability, getLastLocation and requestCurrentLocation instead block on a reply
 * parcel, read the result and recycle it. The argument order and the code of each method must
 * match what the remote service reads, or the service decodes the wrong fields.
 */
package app.location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;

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

public final class LocationManagerProxy extends BaseBinderProxy implements LocationManagerService {
    LocationManagerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    /**
     * The arguments go in the order PendingIntent, callback binder, string. Because the call is
     * one-way, the outcome arrives only through geofencerCallback.
     */
    @Override
    public final void addGeofences(PendingIntent pendingIntent, GeofencerCallback geofencerCallback, String str) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, pendingIntent);
        ParcelHelper.writeStrongInterface(data, geofencerCallback);
        data.writeString(str);
        transactOneWay(2, data);
    }

    /**
     * Only the mock-mode value is sent and no callback is attached, so the caller gets no
     * confirmation back.
     */
    @Override
    public final void setMockMode(MockModeSpec mockMode) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, mockMode);
        transactOneWay(59, data);
    }

    /**
     * The flag is written before the callback binder, and the result comes back only on callback.
     */
    @Override
    public final void setLocationReporting(boolean enabled, StatusCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeBoolean(data, enabled);
        ParcelHelper.writeStrongInterface(data, callback);
        transactOneWay(84, data);
    }

    /**
     * Blocking call. The LocationAvailability must be read out of the reply before recycle returns
     * the parcel to the pool.
     */
    @Override
    public final LocationAvailability getLocationAvailability(String str) {
        Parcel data = obtainData();
        data.writeString(str);
        Parcel reply = transactForReply(34, data);
        LocationAvailability locationAvailability = (LocationAvailability) ParcelHelper.readParcelable(reply, LocationAvailability.CREATOR);
        reply.recycle();
        return locationAvailability;
    }

    /**
     * One-way with no callback, like setMockMode.
     */
    @Override
    public final void setMockLocation(Location location) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, location);
        transactOneWay(13, data);
    }

    /**
     * The update spec, the LocationRequest and the callback binder are written in that order.
     * removeUpdates sends the same spec type but no request.
     */
    @Override
    public final void requestUpdates(LocationUpdateSpec updateSpec, LocationRequest locationRequest, StatusCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, updateSpec);
        ParcelHelper.writeParcelable(data, locationRequest);
        ParcelHelper.writeStrongInterface(data, callback);
        transactOneWay(88, data);
    }

    /**
     * The location is written before the callback binder, and the outcome comes back through
     * callback.
     */
    @Override
    public final void injectLocation(Location location, StatusCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, location);
        ParcelHelper.writeStrongInterface(data, callback);
        transactOneWay(85, data);
    }

    /**
     * The spec is followed by the callback binder, which reports the removal outcome.
     */
    @Override
    public final void removeUpdates(LocationUpdateSpec updateSpec, StatusCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, updateSpec);
        ParcelHelper.writeStrongInterface(data, callback);
        transactOneWay(89, data);
    }

    /**
     * Used by RemoveUpdatesExecutor, whose StatusCallbackAdapter arrives here as callback.
     */
    @Override
    public final void removeActivityUpdates(PendingIntent pendingIntent, StatusCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, pendingIntent);
        ParcelHelper.writeStrongInterface(data, callback);
        transactOneWay(73, data);
    }

    /**
     * The order is PendingIntent, then the updates request, then the callback binder; the
     * activity-recognition call writes its request before the intent instead.
     */
    @Override
    public final void requestActivityUpdates(PendingIntent pendingIntent, ActivityUpdatesRequest updatesRequest, StatusCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, pendingIntent);
        ParcelHelper.writeParcelable(data, updatesRequest);
        ParcelHelper.writeStrongInterface(data, callback);
        transactOneWay(79, data);
    }

    /**
     * Only registers the callback binder. Later results reach it through
     * FusedLocationCallbackStub's dispatch.
     */
    @Override
    public final void requestCallbacks(FusedLocationCallback fusedLocationCallback) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, fusedLocationCallback);
        transactOneWay(67, data);
    }

    /**
     * Sends an empty data parcel and blocks for the reply. The Location is read before the reply
     * is recycled.
     */
    @Override
    public final Location getLastLocation() {
        Parcel reply = transactForReply(7, obtainData());
        Location location = (Location) ParcelHelper.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    /**
     * The order is update request, PendingIntent, then callback binder.
     */
    @Override
    public final void requestGeofences(GeofenceUpdateRequest updateRequest, PendingIntent pendingIntent, StatusCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, updateRequest);
        ParcelHelper.writeParcelable(data, pendingIntent);
        ParcelHelper.writeStrongInterface(data, callback);
        transactOneWay(72, data);
    }

    /**
     * The only call here that both waits for a reply and returns a binder. The reply's strong
     * binder is wrapped as a CancelToken, which can later be handed to CancelableListener.
     */
    @Override
    public final CancelToken requestCurrentLocation(CurrentLocationQuery query, LocationStatusCallback locationStatusCallback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, query);
        ParcelHelper.writeStrongInterface(data, locationStatusCallback);
        Parcel reply = transactForReply(87, data);
        CancelToken cancelToken = CancelToken.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return cancelToken;
    }

    /**
     * Called from SettingsRequestExecutor with a SettingsResultCallback, which completes the
     * settings task when the service answers.
     */
    @Override
    public final void checkSettings(LocationSettingsRequest settingsRequest, SettingsCallback settingsCallback, String str) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, settingsRequest);
        ParcelHelper.writeStrongInterface(data, settingsCallback);
        data.writeString(null);
        transactOneWay(63, data);
    }

    /**
     * One-way flag with no callback.
     */
    @Override
    public final void setPowerSaving(boolean enabled) {
        Parcel data = obtainData();
        ParcelHelper.writeBoolean(data, enabled);
        transactOneWay(12, data);
    }

    /**
     * Same layout as removeActivityUpdates, PendingIntent then callback, but sent under a
     * different transaction code.
     */
    @Override
    public final void removeActivityTransitionUpdates(PendingIntent pendingIntent, StatusCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, pendingIntent);
        ParcelHelper.writeStrongInterface(data, callback);
        transactOneWay(69, data);
    }

    /**
     * Unlike requestCurrentLocation, this call is one-way and returns no CancelToken. The answer
     * comes only through locationStatusCallback, for example a LocationStatusTaskCallback.
     */
    @Override
    public final void requestLocationStatus(LocationStatusQuery query, LocationStatusCallback locationStatusCallback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, query);
        ParcelHelper.writeStrongInterface(data, locationStatusCallback);
        transactOneWay(82, data);
    }

    /**
     * Sends only the PendingIntent with no callback, so this call reports no outcome.
     */
    @Override
    public final void removeGeofences(PendingIntent pendingIntent) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, pendingIntent);
        transactOneWay(6, data);
    }

    /**
     * Used by ActivityRecognitionExecutor. The request is written first, then the PendingIntent,
     * then the callback binder.
     */
    @Override
    public final void requestActivityRecognition(ActivityRecognitionRequest recognitionRequest, PendingIntent pendingIntent, StatusCallback callback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, recognitionRequest);
        ParcelHelper.writeParcelable(data, pendingIntent);
        ParcelHelper.writeStrongInterface(data, callback);
        transactOneWay(70, data);
    }

    /**
     * The request is written first, then the PendingIntent, then the GeofencerCallback binder that
     * receives the add outcome.
     */
    @Override
    public final void addGeofencesWithIntent(GeofenceRequest geofenceRequest, PendingIntent pendingIntent, GeofencerCallback geofencerCallback) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, geofenceRequest);
        ParcelHelper.writeParcelable(data, pendingIntent);
        ParcelHelper.writeStrongInterface(data, geofencerCallback);
        transactOneWay(57, data);
    }
}
