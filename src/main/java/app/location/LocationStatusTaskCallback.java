/*
 * Completes a task from a location status reply. The incoming Status and the Location, as the
 * result value, are passed to TaskResults.completeFromStatusWithResult.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.TaskResults;

final class LocationStatusTaskCallback extends LocationStatusCallbackStub {
    final TaskCompletionSource taskSource;

    LocationStatusTaskCallback(LocationClientImpl client, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onLocationStatus(Status status, Location location) {
        TaskResults.completeFromStatusWithResult(status, location, this.taskSource);
    }
}
