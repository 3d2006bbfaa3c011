/*
 * The failure of a Task whose call the service answered with an unsuccessful Status.
 */
package apicall;

import com.google.android.gms.common.api.Status;

public final class StatusException extends Exception {
    private final Status status;

    public StatusException(Status status) {
        super(status.toString());
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
