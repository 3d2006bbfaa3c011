/*
 * Callback contract the service side invokes with either a status result or a bare done signal.
 */
package app.location;

import android.os.IInterface;

public interface FusedLocationCallback extends IInterface {
    void onDone();

    void onResult(LocationStatusResult locationStatusResult);
}
