/*
 * Listener a Task calls when it is cancelled.
 */
package taskapi;

public interface CancelListener {
    void onCanceled();
}
