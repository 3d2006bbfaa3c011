/*
 * Completes a task from the Status a StatusCallbackAdapter hands it.
 */
package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.TaskResults;

public final class TaskResultHolder {
    private final TaskCompletionSource taskSource;

    public TaskResultHolder(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    public void setResult(Status status) {
        TaskResults.completeFromStatus(status, taskSource);
    }
}
