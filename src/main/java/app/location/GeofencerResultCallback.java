/*
 * Completes a task from a geofence outcome. All three callbacks convert the service's int code
 * with GeofenceCodes.toStatusCode, wrap it in a Status and pass it to
 * TaskResults.completeFromStatus. The PendingIntent and the id arrays are ignored, so add and
 * remove outcomes map codes the same way.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.TaskResults;
import locationapi.GeofenceCodes;

final class GeofencerResultCallback extends GeofencerCallbackStub {
    final TaskCompletionSource taskSource;

    GeofencerResultCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onGeofenceAdded(int statusCode, PendingIntent pendingIntent) {
        TaskResults.completeFromStatus(new Status(GeofenceCodes.toStatusCode(statusCode)), this.taskSource);
    }

    @Override
    public final void onGeofenceRemoved(int statusCode, String[] geofenceIds) {
        TaskResults.completeFromStatus(new Status(GeofenceCodes.toStatusCode(statusCode)), this.taskSource);
    }

    @Override
    public final void onGeofenceRemovedByIds(int statusCode, String[] geofenceIds) {
        TaskResults.completeFromStatus(new Status(GeofenceCodes.toStatusCode(statusCode)), this.taskSource);
    }
}
