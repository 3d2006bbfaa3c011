/*
 * Stand-in for the location service that a phone's host program runs on the other end of the
 * Binder. It decodes each call LocationManagerProxy sends, by its transaction code, keeps what the
 * calls register in its own state, and answers through the callback binders it is given. The host's
 * part, which tests and the README's example do, is to hand it to bindService for
 * BaseServiceClient.serviceIntent().
 *
 * Its location is the mock location while mock mode is on, else the last injected one; none known
 * answers with a failure status. Current-location requests are answered on the main looper, so that
 * their CancelToken can cancel them first.
 */
package app.location;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import apicall.StatusCallback;
import gmsclient.CancelToken;
import locationapi.ActivityRecognitionRequest;
import locationapi.ActivityUpdatesRequest;
import locationapi.CurrentLocationQuery;
import locationapi.GeofenceCodes;
import locationapi.GeofenceRequest;
import locationapi.GeofenceUpdateRequest;
import locationapi.LocationSettingsRequest;
import locationapi.LocationStatusQuery;
import locationapi.SettingsResult;

public final class LocationServiceStandIn extends BaseBinderStub {
    public static final int MAX_GEOFENCES = 100;
    static final int RESOLUTION_REQUIRED = 6;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<PendingIntent, Set<String>> geofences = new HashMap<>();
    private final Map<PendingIntent, GeofenceUpdateRequest> geofenceUpdates = new HashMap<>();
    private final Map<PendingIntent, Parcelable> activityUpdates = new HashMap<>();
    private final Map<IBinder, LocationRequest> listeners = new HashMap<>();
    private final Set<IBinder> pendingCurrentLocation = new HashSet<>();
    private boolean mockMode;
    private boolean powerSaving;
    private boolean locationReporting;
    private Location mockLocation;
    private Location injectedLocation;

    public LocationServiceStandIn() {
        super("com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    /** Whether a current-location request waits for its answer. */
    public synchronized boolean hasPendingCurrentLocation() {
        return !pendingCurrentLocation.isEmpty();
    }

    /** Whether a location listener is registered. */
    public synchronized boolean hasListeners() {
        return !listeners.isEmpty();
    }

    @Override
    protected synchronized boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 2: {
                PendingIntent intent = ParcelHelper.readParcelable(data, PendingIntent.CREATOR);
                IBinder callback = data.readStrongBinder();
                addGeofences(intent, new String[] {data.readString()}, callback);
                break;
            }
            case 57: {
                GeofenceRequest request = ParcelHelper.readParcelable(data, GeofenceRequest.CREATOR);
                addGeofences(ParcelHelper.readParcelable(data, PendingIntent.CREATOR), request.getGeofenceIds(), data.readStrongBinder());
                break;
            }
            case 6: {
                PendingIntent intent = ParcelHelper.readParcelable(data, PendingIntent.CREATOR);
                geofences.remove(intent);
                geofenceUpdates.remove(intent);
                break;
            }
            case 72: {
                GeofenceUpdateRequest request = ParcelHelper.readParcelable(data, GeofenceUpdateRequest.CREATOR);
                PendingIntent intent = ParcelHelper.readParcelable(data, PendingIntent.CREATOR);
                boolean known = geofences.containsKey(intent);
                if (known) {
                    geofenceUpdates.put(intent, request);
                }
                sendStatus(data.readStrongBinder(), known ? GeofenceCodes.SUCCESS : GeofenceCodes.GEOFENCE_NOT_AVAILABLE);
                break;
            }
            case 63: {
                LocationSettingsRequest request = ParcelHelper.readParcelable(data, LocationSettingsRequest.CREATOR);
                IBinder callback = data.readStrongBinder();
                data.readString();
                // Whether settings need resolution comes only from the power-saving flag that call
                // 12 sets and the request's high-accuracy need, so a request without high accuracy
                // always succeeds here, unlike Play services, which checks the device's actual
                // location settings.
                int status = request.needsHighAccuracy() && powerSaving ? RESOLUTION_REQUIRED : GeofenceCodes.SUCCESS;
                send(callback, "com.google.android.gms.location.internal.ISettingsCallbacks", 1, new SettingsResult(new Status(status)));
                break;
            }
            case 70: {
                ActivityRecognitionRequest request = ParcelHelper.readParcelable(data, ActivityRecognitionRequest.CREATOR);
                activityUpdates.put(ParcelHelper.readParcelable(data, PendingIntent.CREATOR), request);
                sendStatus(data.readStrongBinder(), GeofenceCodes.SUCCESS);
                break;
            }
            case 79: {
                PendingIntent intent = ParcelHelper.readParcelable(data, PendingIntent.CREATOR);
                activityUpdates.put(intent, ParcelHelper.readParcelable(data, ActivityUpdatesRequest.CREATOR));
                sendStatus(data.readStrongBinder(), GeofenceCodes.SUCCESS);
                break;
            }
            case 69:
            case 73:
                remove(activityUpdates, data);
                break;
            case 59:
                mockMode = ParcelHelper.readParcelable(data, MockModeSpec.CREATOR).isEnabled();
                if (!mockMode) {
                    mockLocation = null;
                }
                deliverLocation();
                break;
            case 13: {
                Location location = ParcelHelper.readParcelable(data, Location.CREATOR);
                if (mockMode) {
                    mockLocation = location;
                    deliverLocation();
                }
                break;
            }
            case 85:
                injectedLocation = ParcelHelper.readParcelable(data, Location.CREATOR);
                sendStatus(data.readStrongBinder(), GeofenceCodes.SUCCESS);
                deliverLocation();
                break;
            case 12:
                powerSaving = data.readInt() != 0;
                break;
            case 84:
                locationReporting = data.readInt() != 0;
                sendStatus(data.readStrongBinder(), GeofenceCodes.SUCCESS);
                break;
            case 7:
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, location());
                break;
            case 34:
                data.readString();
                reply.writeNoException();
                ParcelHelper.writeParcelable(reply, new LocationAvailability(location() != null));
                break;
            case 88: {
                LocationUpdateSpec spec = ParcelHelper.readParcelable(data, LocationUpdateSpec.CREATOR);
                LocationRequest request = ParcelHelper.readParcelable(data, LocationRequest.CREATOR);
                if (request != null) {
                    listeners.put(spec.getListener(), request);
                }
                sendStatus(data.readStrongBinder(), request != null ? GeofenceCodes.SUCCESS : GeofenceCodes.ERROR);
                if (request != null && location() != null) {
                    sendLocation(spec.getListener());
                }
                break;
            }
            case 89: {
                LocationUpdateSpec spec = ParcelHelper.readParcelable(data, LocationUpdateSpec.CREATOR);
                boolean removed = spec.getListener() != null && listeners.remove(spec.getListener()) != null;
                sendStatus(data.readStrongBinder(), removed ? GeofenceCodes.SUCCESS : GeofenceCodes.ERROR);
                break;
            }
            case 87: {
                ParcelHelper.readParcelable(data, CurrentLocationQuery.CREATOR);
                final IBinder callback = data.readStrongBinder();
                pendingCurrentLocation.add(callback);
                // The answer is the stored mock or injected location, sent on a later main-looper
                // turn, not a fresh fix as Play services' current-location request can compute; a
                // request whose token was cancelled before that turn is left unanswered.
                handler.post(() -> {
                    synchronized (this) {
                        if (pendingCurrentLocation.remove(callback)) {
                            sendLocation(callback);
                        }
                    }
                });
                CancelToken cancelToken = new CancelToken.Stub() {
                    @Override
                    public void cancel() {
                        synchronized (LocationServiceStandIn.this) {
                            pendingCurrentLocation.remove(callback);
                        }
                    }
                };
                reply.writeNoException();
                reply.writeStrongBinder(cancelToken.asBinder());
                break;
            }
            case 82:
                ParcelHelper.readParcelable(data, LocationStatusQuery.CREATOR);
                sendLocation(data.readStrongBinder());
                break;
            case 67: {
                FusedLocationCallbackProxy callback = new FusedLocationCallbackProxy(data.readStrongBinder());
                deliverLocation();
                callback.onResult(new LocationStatusResult(Status.o));
                callback.onDone();
                break;
            }
            default:
                return false;
        }
        return true;
    }

    private Location location() {
        return mockMode ? mockLocation : injectedLocation;
    }

    /** Adds the geofences unless they would pass MAX_GEOFENCES, and answers with the outcome. */
    private void addGeofences(PendingIntent intent, String[] ids, IBinder callback) {
        int count = 0;
        for (Set<String> added : geofences.values()) {
            count += added.size();
        }
        int code = GeofenceCodes.GEOFENCE_TOO_MANY_GEOFENCES;
        if (count + ids.length <= MAX_GEOFENCES) {
            geofences.computeIfAbsent(intent, key -> new HashSet<>()).addAll(Arrays.asList(ids));
            code = GeofenceCodes.SUCCESS;
        }
        send(callback, "com.google.android.gms.location.internal.IGeofencerCallbacks", 3, code, intent);
    }

    /** Removes the intent's registration; removing one that is not there is an error. */
    private void remove(Map<PendingIntent, ?> registrations, Parcel data) {
        boolean removed = registrations.remove(ParcelHelper.readParcelable(data, PendingIntent.CREATOR)) != null;
        sendStatus(data.readStrongBinder(), removed ? GeofenceCodes.SUCCESS : GeofenceCodes.ERROR);
    }

    private void deliverLocation() {
        if (location() != null) {
            for (IBinder listener : new ArrayList<>(listeners.keySet())) {
                sendLocation(listener);
            }
        }
    }

    private void sendLocation(IBinder callback) {
        Location location = location();
        Status status = new Status(location != null ? GeofenceCodes.SUCCESS : GeofenceCodes.ERROR);
        send(callback, "com.google.android.gms.location.internal.ILocationStatusCallback", 1, status, location);
    }

    private static void sendStatus(IBinder callback, int statusCode) {
        send(callback, StatusCallback.Stub.DESCRIPTOR, 1, new Status(statusCode));
    }

    /** Sends the arguments, ints and Parcelables, as call `code` of the callback binder. */
    private static void send(IBinder callback, String descriptor, int code, Object... arguments) {
        if (callback != null) {
            new Reply(callback, descriptor).send(code, arguments);
        }
    }

    private static final class Reply extends BaseBinderProxy {
        Reply(IBinder callback, String descriptor) {
            super(callback, descriptor);
        }

        void send(int code, Object... arguments) {
            Parcel data = obtainData();
            for (Object argument : arguments) {
                if (argument instanceof Integer) {
                    data.writeInt((Integer) argument);
                } else {
                    ParcelHelper.writeParcelable(data, (Parcelable) argument);
                }
            }
            transactOneWay(code, data);
        }
    }
}
