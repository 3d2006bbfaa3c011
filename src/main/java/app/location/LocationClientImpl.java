/*
 * Service client of the location API, reaching the location service through LocationManagerProxy.
 * Its methods turn a caller's arguments into the callbacks that complete the caller's task and hand
 * them to the service call that fits. Location listeners are kept under their holder's key until
 * removeListener removes them.
 */
package app.location;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.c_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import apicall.StatusCallback;
import apicall.TaskResults;
import gmsclient.BaseServiceClient;
import gmsclient.CancelToken;
import locationapi.CurrentLocationQuery;
import locationapi.DoneHandler;
import locationapi.DoneListener;
import locationapi.LocationResultListener;
import locationapi.LocationStatusQuery;

public final class LocationClientImpl extends BaseServiceClient {
    private final Map<c_2.a_2, LocationUpdateSpec> registrations = new HashMap<>();

    public LocationClientImpl(Context context) {
        super(context, LocationManagerProxy::new);
    }

    private LocationManagerService service() {
        return (LocationManagerService) getService();
    }

    /**
     * Registers the holder's LocationResultListener for the locations the service sends. The task
     * finishes once the service has taken the registration.
     */
    public void requestLocationUpdates(c_2 listenerHolder, LocationRequest request, final TaskCompletionSource taskSource) {
        final ListenerTaskHolder registration = new ListenerTaskHolder(this, listenerHolder, taskSource);
        LocationUpdateSpec spec = new LocationUpdateSpec(new ListenerTransport(registration));
        synchronized (registrations) {
            registrations.put(listenerHolder.getListenerKey(), spec);
        }
        service().requestUpdates(spec, request, new StatusCallback.Stub() {
            @Override
            public void onStatus(Status status) {
                if (status.isSuccess()) {
                    registration.setResult();
                } else {
                    TaskResults.completeFromStatus(status, taskSource);
                }
            }
        });
    }

    /**
     * Removes the listener kept under the key; the task gets the key once the service has removed
     * it. The flag says whether the removal comes from a cancellation.
     */
    public void removeListener(c_2.a_2 key, boolean canceled, TaskCompletionSource taskSource) throws RemoteException {
        LocationUpdateSpec spec;
        synchronized (registrations) {
            spec = registrations.remove(key);
        }
        service().removeUpdates(spec == null ? new LocationUpdateSpec(null) : spec, new StatusResultCallback(this, key, taskSource));
    }

    /** The service's current location; cancelling the task cancels the request at the service. */
    public void getCurrentLocation(CurrentLocationQuery query, TaskCompletionSource taskSource) {
        CancelToken cancelToken = service().requestCurrentLocation(query, new LocationStatusTaskCallback(this, taskSource));
        taskSource.getTask().addOnCanceledListener(new CancelableListener(cancelToken));
    }

    /**
     * The first location the service sends to a listener registered for it, which is then removed.
     * A failed registration fails the task, and cancelling the task removes the listener.
     */
    public void getCurrentLocation(LocationRequest request, TaskCompletionSource taskSource) {
        LocationResultCallback callback = new LocationResultCallback(this, taskSource);
        c_2 listenerHolder = d_2.createListenerHolder(callback, Looper.getMainLooper(), "GetCurrentLocation");
        taskSource.getTask().addOnCanceledListener(new CancelRequestListener(this, listenerHolder.getListenerKey()));
        TaskCompletionSource registered = new TaskCompletionSource();
        registered.getTask().addOnCompleteListener(new TaskCompleteListener(taskSource));
        requestLocationUpdates(listenerHolder, request, registered);
    }

    public void requestLocationStatus(LocationStatusQuery query, TaskCompletionSource taskSource) {
        service().requestLocationStatus(query, new LocationStatusTaskCallback(this, taskSource));
    }

    /** The task gets the key once the service's result is a success. */
    public void requestCallbacks(Object key, TaskCompletionSource taskSource) {
        service().requestCallbacks(new ResultCallback(key, taskSource));
    }

    public void requestCallbacks(TaskCompletionSource taskSource, DoneHandler doneHandler) {
        service().requestCallbacks(new ActivityDoneCallback(taskSource, doneHandler));
    }

    public void requestCallbacks(TaskCompletionSource taskSource, DoneListener doneListener) {
        service().requestCallbacks(new GeofenceDoneCallback(taskSource, doneListener));
    }

    /** Hands each location the service sends for a registration to its listener. */
    private static final class ListenerTransport extends LocationStatusCallbackStub {
        private final ListenerHolder registration;

        ListenerTransport(ListenerHolder registration) {
            this.registration = registration;
        }

        @Override
        public void onLocationStatus(Status status, Location location) {
            LocationResult result = LocationResult.create(Collections.singletonList(location));
            registration.getListener().notifyListener(listener -> ((LocationResultListener) listener).onLocationResult(result));
        }
    }
}
