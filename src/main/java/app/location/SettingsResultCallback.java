/*
 * Completes a settings-check task. The result's Status and a SettingsResponse built from the whole
 * SettingsResult are passed to TaskResults.completeFromStatusWithResult.
 */
package app.location;

import com.google.android.gms.tasks.TaskCompletionSource;

import apicall.TaskResults;
import locationapi.SettingsResponse;
import locationapi.SettingsResult;

final class SettingsResultCallback extends SettingsCallbackStub {
    final TaskCompletionSource taskSource;

    SettingsResultCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onSettingsResult(SettingsResult settingsResult) {
        TaskResults.completeFromStatusWithResult(settingsResult.getStatus(), new SettingsResponse(settingsResult), this.taskSource);
    }
}
