/*
 * Propagates failure from a finished Task into a separate TaskCompletionSource.
 */
package app.location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import taskapi.CompleteListener;

public final class TaskCompleteListener implements CompleteListener {
    public final TaskCompletionSource taskSource;

    public TaskCompleteListener(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(final Task task) {
        // A successful task is ignored; only a failure hands its exception to the source. This
        // listener never supplies a success value.
        if (!task.isSuccessful()) {
            taskSource.d(task.getException());
        }
    }
}
