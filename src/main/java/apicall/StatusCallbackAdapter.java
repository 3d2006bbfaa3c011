/*
 * StatusCallback that hands the Status the service reports to a TaskResultHolder.
 */
package apicall;

import com.google.android.gms.common.api.Status;

import app.location.TaskResultHolder;

public final class StatusCallbackAdapter extends StatusCallback.Stub {
    private final TaskResultHolder resultHolder;

    public StatusCallbackAdapter(TaskResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public void onStatus(Status status) {
        resultHolder.setResult(status);
    }
}
