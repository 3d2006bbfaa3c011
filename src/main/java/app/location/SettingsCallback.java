/*
 * Callback contract carrying a SettingsResult, decoded by SettingsCallbackStub.
 */
package app.location;

import android.os.IInterface;

import locationapi.SettingsResult;

public interface SettingsCallback extends IInterface {
    void onSettingsResult(SettingsResult settingsResult);
}
