/*
 * Maps the code the service gives a geofence call to a Status code: success and the geofence codes
 * stay, any other code is a general error.
 */
package locationapi;

public final class GeofenceCodes {
    public static final int SUCCESS = 0;
    public static final int GEOFENCE_NOT_AVAILABLE = 1000;
    public static final int GEOFENCE_TOO_MANY_GEOFENCES = 1001;
    public static final int GEOFENCE_TOO_MANY_PENDING_INTENTS = 1002;
    public static final int ERROR = 13;

    private GeofenceCodes() {
    }

    public static int toStatusCode(int code) {
        if (code == SUCCESS || (code >= GEOFENCE_NOT_AVAILABLE && code <= GEOFENCE_TOO_MANY_PENDING_INTENTS)) {
            return code;
        }
        return ERROR;
    }
}
