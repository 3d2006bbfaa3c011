/*
 * FusedLocationCallback that completes its task from the result's Status, with the stored key
 * passed as the result value.
 */
package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.TaskResults;

final class ResultCallback extends FusedLocationCallbackStub {
    final Object key;
    final TaskCompletionSource taskSource;

    ResultCallback(Object key, TaskCompletionSource taskSource) {
        this.key = key;
        this.taskSource = taskSource;
    }

    @Override
    public final void onResult(LocationStatusResult locationStatusResult) {
        TaskResults.completeFromStatusWithResult(locationStatusResult.getStatus(), this.key, this.taskSource);
    }

    /**
     * The done signal is ignored; only onResult affects the task.
     */
    @Override
    public final void onDone() {
    }
}
