/*
 * Completes a Task from the Status of the service's answer: a success gives the result, any other
 * Status fails the Task with a StatusException carrying it. A Task already complete stays as it is.
 */
package apicall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResults {
    private TaskResults() {
    }

    public static void completeFromStatus(Status status, TaskCompletionSource source) {
        completeFromStatusWithResult(status, null, source);
    }

    public static void completeFromStatusWithResult(Status status, Object result, TaskCompletionSource source) {
        if (status.isSuccess()) {
            source.e(result);
        } else {
            source.d(new StatusException(status));
        }
    }
}
