/*
 * Service client of the activity-recognition API, reaching the location service through
 * LocationManagerProxy.
 */
package app.location;

import android.app.PendingIntent;
import android.content.Context;

import gmsclient.BaseServiceClient;

public final class ActivityClientImpl extends BaseServiceClient {
    public ActivityClientImpl(Context context) {
        super(context, LocationManagerProxy::new);
    }

    /** Removes the activity updates sent to the intent, without waiting for the service's answer. */
    public void removePendingIntent(PendingIntent pendingIntent) {
        ((LocationManagerService) getService()).removeActivityUpdates(pendingIntent, null);
    }
}
