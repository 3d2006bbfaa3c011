/*
 * Reads the daily session count that the device's SharedPreferences keep as a "date|count" string.
 */
package norlavo.internal

import android.content.Context

internal class SessionStorage(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** The stored "date|count" string, or null when none is stored. */
    fun load(): String? {
        return preferences.getString(KEY, null)
    }

    companion object {
        const val PREFERENCES = "norlavo_session_replay"
        const val KEY = "daily_session_count"
    }
}
