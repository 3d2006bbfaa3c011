/*
 * Remote call that removes a PendingIntent through ActivityClientImpl.removePendingIntent. It then
 * passes null to the task source's c method right away, without waiting for any service reply.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.RemoteCall;

public final class RemoveIntentExecutor implements RemoteCall {
    public final PendingIntent intent;

    public RemoveIntentExecutor(PendingIntent pendingIntent) {
        this.intent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object completion) {
        PendingIntent pendingIntent = this.intent;
        ActivityClientImpl activityClient = (ActivityClientImpl) client;
        final TaskCompletionSource taskSource = (TaskCompletionSource) completion;
        // Removal runs first. If it throws, c is never reached and the task source is left
        // unchanged.
        activityClient.removePendingIntent(pendingIntent);
        taskSource.c(null);
    }
}
