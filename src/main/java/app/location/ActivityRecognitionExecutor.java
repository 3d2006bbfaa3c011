/*
 * Remote call that requests activity recognition. It checks the request, the PendingIntent and the
 * result holder for null, then wraps the task source in a TaskResultHolder and a
 * StatusCallbackAdapter. All three are sent to the service, whose status callback completes the
 * task.
 */
package app.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.RemoteCall;
import apicall.StatusCallbackAdapter;
import gmsclient.BaseServiceClient;
import gmsclient.Checks;
import locationapi.ActivityRecognitionRequest;

public final class ActivityRecognitionExecutor implements RemoteCall {
    public final ActivityRecognitionRequest request;
    public final PendingIntent intent;

    public ActivityRecognitionExecutor(ActivityRecognitionRequest recognitionRequest, PendingIntent pendingIntent) {
        this.request = recognitionRequest;
        this.intent = pendingIntent;
    }

    @Override
    public final void accept(Object client, Object completion) {
        ActivityRecognitionRequest recognitionRequest = this.request;
        PendingIntent pendingIntent = this.intent;
        final BaseServiceClient serviceClient = (ActivityClientImpl) client;
        final TaskCompletionSource taskSource = (TaskCompletionSource) completion;
        final TaskResultHolder resultHolder = new TaskResultHolder(taskSource);
        // These checks run before the service is reached, and each message names the missing
        // argument.
        Checks.checkNotNull(recognitionRequest, "ActivityRecognitionRequest can't be null.");
        Checks.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        Checks.checkNotNull(resultHolder, "ResultHolder not provided.");
        // The adapter is built only after every check has run, so a call rejected by the checks
        // never creates a callback binder or reaches the service.
        StatusCallbackAdapter callback = new StatusCallbackAdapter(resultHolder);
        ((LocationManagerService) serviceClient.getService()).requestActivityRecognition(recognitionRequest, pendingIntent, callback);
    }
}
