/*
 * A result the service sends back, carrying the Status of the call.
 */
package gmsapi;

import com.google.android.gms.common.api.Status;

public interface ApiResult {
    Status getStatus();
}
