/*
 * A call to the location service, run by an ApiClient once its service client is connected, with
 * that client and the TaskCompletionSource of the Task the caller holds.
 */
package apicall;

public interface RemoteCall {
    void accept(Object client, Object completion);
}
