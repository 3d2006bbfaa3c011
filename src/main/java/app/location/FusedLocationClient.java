/*
 * Exposes geofence add and remove requests as Tasks. Each request is wrapped in a remote-call
 * object and run as a write call through the inherited ApiClient machinery. The client is bound to
 * LocationApiHolder.API with no options and default settings.
 */
package app.location;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.internal.g_2;
import com.google.android.gms.tasks.Task;

import gmsapi.ApiClient;
import gmsapi.ApiDescriptor;
import locationapi.GeofenceOperations;
import locationapi.GeofenceRequest;

public final class FusedLocationClient extends ApiClient implements GeofenceOperations {
    public FusedLocationClient(Context context) {
        super(context, LocationApiHolder.API, ApiDescriptor.Options.NONE, ApiClient.Settings.DEFAULT);
    }

    @Override
    public final Task removeGeofences(final PendingIntent intent) {
        return runWriteCall(g_2.a().b(new RemoveGeofencesCall(intent)).e(2425).a());
    }

    @Override
    public final Task addGeofences(GeofenceRequest request, final PendingIntent intent) {
        // The request is re-tagged with this client's attribution tag before it is queued, so the
        // call object carries whatever withTag returns rather than the caller's original request.
        final GeofenceRequest geofencingRequest = request.withTag(getAttributionTag());
        return runWriteCall(g_2.a().b(new AddGeofencesCall(geofencingRequest, intent)).e(2424).a());
    }
}
