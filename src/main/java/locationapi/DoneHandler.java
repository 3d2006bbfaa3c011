/*
 * Told when the service signals that a callbacks request is done.
 */
package locationapi;

public interface DoneHandler {
    void handleDone();
}
