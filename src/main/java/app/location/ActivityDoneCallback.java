/*
 * Completes its task from each result's Status and forwards the done signal to a DoneHandler
 * through handleDone. The same shape as GeofenceDoneCallback, but with a different handler type.
 */
package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.TaskResults;
import locationapi.DoneHandler;

final class ActivityDoneCallback extends FusedLocationCallbackStub {
    final TaskCompletionSource taskSource;
    final DoneHandler callback;

    ActivityDoneCallback(TaskCompletionSource taskSource, DoneHandler doneHandler) {
        this.taskSource = taskSource;
        this.callback = doneHandler;
    }

    @Override
    public final void onResult(LocationStatusResult locationStatusResult) {
        TaskResults.completeFromStatus(locationStatusResult.getStatus(), this.taskSource);
    }

    @Override
    public final void onDone() {
        this.callback.handleDone();
    }
}
