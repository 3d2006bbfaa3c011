/*
 * Builds the message on invocation, so it shows the replay's sessionId at that moment, not at
 * construction.
 */
package norlavo.internal

import com.amplitude.android.sessionreplay.SessionReplay

/** Opt out log message */
internal class OptOutMessage(private val replay: SessionReplay) : () -> String {
    override fun invoke(): String {
        return "Opting session(${replay.sessionId}) out of recording due to captureEnabled config."
    }
}
