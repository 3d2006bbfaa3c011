/*
 * Location-settings check a client offers, answered by a Task.
 */
package locationapi;

import com.google.android.gms.tasks.Task;

public interface SettingsOperations {
    Task checkLocationSettings(LocationSettingsRequest locationSettingsRequest);
}
