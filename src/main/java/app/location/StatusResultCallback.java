/*
 * Completes a task from a status callback. onStatus passes the status and the key captured at
 * construction to TaskResults.completeFromStatusWithResult, with the key as the result value.
 */
package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.StatusCallback;
import apicall.TaskResults;

final class StatusResultCallback extends StatusCallback.Stub {
    final Object key;
    final TaskCompletionSource taskSource;

    StatusResultCallback(LocationClientImpl client, Object key, TaskCompletionSource taskSource) {
        this.key = key;
        this.taskSource = taskSource;
    }

    @Override
    public final void onStatus(Status status) {
        TaskResults.completeFromStatusWithResult(status, this.key, this.taskSource);
    }
}
