/*
 * Offers checkLocationSettings as a Task by wrapping the request in a SettingsRequestExecutor. The
 * executor is run as a read call through the inherited ApiClient, bound to LocationApiHolder.API.
 */
package app.location;

import android.content.Context;

import com.google.android.gms.common.api.internal.g_2;
import com.google.android.gms.tasks.Task;

import gmsapi.ApiClient;
import gmsapi.ApiDescriptor;
import locationapi.LocationSettingsRequest;
import locationapi.SettingsOperations;

public final class SettingsClient extends ApiClient implements SettingsOperations {
    public SettingsClient(Context context) {
        super(context, LocationApiHolder.API, ApiDescriptor.Options.NONE, ApiClient.Settings.DEFAULT);
    }

    @Override
    public final Task checkLocationSettings(LocationSettingsRequest locationSettingsRequest) {
        // This is a read call, unlike the geofence calls in FusedLocationClient, which are run as
        // writes.
        return runReadCall(g_2.a().b(new SettingsRequestExecutor(locationSettingsRequest)).e(2426).a());
    }
}
