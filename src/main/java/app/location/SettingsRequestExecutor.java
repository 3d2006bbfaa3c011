/*
 * Remote call that runs a location-settings check. Given the connected LocationClientImpl and a
 * TaskCompletionSource, it sends the request to the service. A SettingsResultCallback built on
 * that source completes the task when the reply arrives.
 */
package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.RemoteCall;
import gmsclient.BaseServiceClient;
import gmsclient.Checks;
import locationapi.LocationSettingsRequest;

public final class SettingsRequestExecutor implements RemoteCall {
    public final LocationSettingsRequest settingsRequest;

    public SettingsRequestExecutor(LocationSettingsRequest settingsRequest) {
        this.settingsRequest = settingsRequest;
    }

    @Override
    public final void accept(Object client, Object completion) {
        final LocationSettingsRequest locationSettingsRequest = this.settingsRequest;
        final BaseServiceClient serviceClient = (LocationClientImpl) client;
        final TaskCompletionSource taskSource = (TaskCompletionSource) completion;
        // A null request fails here before any binder traffic. The task is completed only through
        // the callback, never in this method.
        Checks.checkArgument(locationSettingsRequest != null, "locationSettingsRequest can't be null");
        ((LocationManagerService) serviceClient.getService()).checkSettings(locationSettingsRequest, new SettingsResultCallback(taskSource), null);
    }
}
