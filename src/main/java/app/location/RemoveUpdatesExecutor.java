/*
 * Remote call that removes activity updates for a PendingIntent. The task source is wrapped in a
 * TaskResultHolder and then a StatusCallbackAdapter. The adapter is handed to the service, so the
 * status the service reports completes the task.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.RemoteCall;
import apicall.StatusCallbackAdapter;
import gmsclient.BaseServiceClient;
import gmsclient.Checks;

public final class RemoveUpdatesExecutor implements RemoteCall {
    public final PendingIntent intent;

    public RemoveUpdatesExecutor(PendingIntent pendingIntent) {
        this.intent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object completion) {
        PendingIntent pendingIntent = this.intent;
        final BaseServiceClient serviceClient = (ActivityClientImpl) client;
        final TaskCompletionSource taskSource = (TaskCompletionSource) completion;
        final TaskResultHolder resultHolder = new TaskResultHolder(taskSource);
        Checks.checkNotNull(resultHolder, "ResultHolder not provided.");
        // The adapter is what crosses the binder as the StatusCallback. Nothing completes the task
        // in this method; only the later callback does.
        StatusCallbackAdapter callback = new StatusCallbackAdapter(resultHolder);
        ((LocationManagerService) serviceClient.getService()).removeActivityUpdates(pendingIntent, callback);
    }
}
