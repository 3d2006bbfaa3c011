/*
 * The result of a successful location-settings check, wrapping the service's SettingsResult.
 */
package locationapi;

public final class SettingsResponse {
    private final SettingsResult result;

    public SettingsResponse(SettingsResult result) {
        this.result = result;
    }

    public SettingsResult getResult() {
        return result;
    }
}
