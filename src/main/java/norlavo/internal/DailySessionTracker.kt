/*
 * Restores a persisted count at construction from a "date|count" string in SessionStorage. The
 * count is kept only when the stored date equals today's yyyy-MM-dd date.
 */
package norlavo.internal

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Tracks the daily session count using device storage.
 * Restores the stored "date|count" value when it was saved today.
 */
internal class DailySessionTracker(
    private val dailyLimit: Int,
    private val storage: SessionStorage,
    private val logger: NorlaVoLogger,
) : SessionTracker {
    private var active = true

    private var currentDate: String = ""
    private var eventCount: Int = 0

    init {
        val today = DATE_FORMAT.format(Date())
        val stored = storage.load()

        if (stored != null) {
            // limit = 2 splits on the first bar only. Text after a second bar stays in the count
            // part, where toIntOrNull rejects it and the count stays 0.
            val parts = stored.split("\\|".toRegex(), limit = 2)
            // currentDate takes the stored date even when it is not today, and in that case
            // eventCount stays 0.
            currentDate = parts.getOrElse(0) { "" }
            if (currentDate == today && parts.size > 1) {
                // A non-numeric count such as "abc" gives 0 instead of throwing.
                eventCount = parts[1].toIntOrNull() ?: 0
            }
        }
    }

    companion object {
        /**
         * Locale.US keeps the formatted date in ASCII digits, so stored and fresh dates compare
         * equal whatever the device locale.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
