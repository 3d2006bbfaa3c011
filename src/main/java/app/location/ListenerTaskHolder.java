/*
 * Pairs a listener holder with a task. setResult passes null to the task source's e method, and
 * the holder fixed at construction cannot be replaced.
 */
package app.location;

import com.google.android.gms.common.api.internal.c_2;
import com.google.android.gms.tasks.TaskCompletionSource;

final class ListenerTaskHolder implements ListenerHolder {
    final c_2 listenerHolder;
    final TaskCompletionSource taskSource;

    ListenerTaskHolder(LocationClientImpl client, c_2 listenerHolder, TaskCompletionSource taskSource) {
        this.listenerHolder = listenerHolder;
        this.taskSource = taskSource;
    }

    /**
     * Any attempt to swap the holder throws IllegalStateException, so getListener always returns
     * the constructor's holder.
     */
    @Override
    public final void setListener(c_2 holder) {
        throw new IllegalStateException();
    }

    @Override
    public final c_2 getListener() {
        return this.listenerHolder;
    }

    @Override
    public final void setResult() {
        this.taskSource.e(null);
    }
}
