/*
 * Writes the session replay's log messages to android.util.Log. A message is a function that builds
 * its text when it is logged.
 */
package norlavo.internal

import android.util.Log

internal class NorlaVoLogger {
    fun log(message: () -> String) {
        Log.i(TAG, message())
    }

    fun warn(message: () -> String) {
        Log.w(TAG, message())
    }

    companion object {
        const val TAG = "NorlaVo"
    }
}
