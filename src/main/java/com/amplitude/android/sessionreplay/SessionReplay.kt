/*
 * A session replay recorder's session: its id, its logger and its configuration. Setting a new
 * configuration hands the old and the new one to onConfigChangedHandler, which opts the session out
 * of recording when the new one turns capture off.
 */
package com.amplitude.android.sessionreplay

import com.amplitude.android.sessionreplay.config.SessionReplayConfig
import norlavo.internal.ConfigChangedHandlerRef
import norlavo.internal.NorlaVoLogger
import norlavo.internal.OptOutMessage

class SessionReplay(var sessionId: Long, config: SessionReplayConfig = SessionReplayConfig()) {
    internal val norlaVoLogger = NorlaVoLogger()

    /** Whether the session is opted out of recording. */
    var optOut = false
        private set

    var config: SessionReplayConfig = config
        set(value) {
            val old = field
            field = value
            configChangedHandler(old, value)
        }

    private val configChangedHandler = ConfigChangedHandlerRef(this)

    internal fun onConfigChangedHandler(old: SessionReplayConfig, new: SessionReplayConfig) {
        if (old.captureEnabled && !new.captureEnabled) {
            norlaVoLogger.log(OptOutMessage(this))
            optOut = true
        }
    }
}
