/*
 * Listener a Task calls once it is complete, whether it succeeded, failed or was cancelled.
 */
package taskapi;

import com.google.android.gms.tasks.Task;

public interface CompleteListener {
    void onComplete(Task task);
}
