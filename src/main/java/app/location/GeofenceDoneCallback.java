/*
 * Completes its task from the Status of each result and forwards the done signal to the supplied
 * DoneListener. The two paths are independent, so onDone never touches the task.
 */
package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.TaskResults;
import locationapi.DoneListener;

final class GeofenceDoneCallback extends FusedLocationCallbackStub {
    final TaskCompletionSource taskSource;
    final DoneListener callback;

    GeofenceDoneCallback(TaskCompletionSource taskSource, DoneListener doneListener) {
        this.taskSource = taskSource;
        this.callback = doneListener;
    }

    @Override
    public final void onResult(LocationStatusResult locationStatusResult) {
        TaskResults.completeFromStatus(locationStatusResult.getStatus(), this.taskSource);
    }

    @Override
    public final void onDone() {
        this.callback.onDone();
    }
}
