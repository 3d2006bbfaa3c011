/*
 * Function object that forwards each old and new config pair to the SessionReplay's
 * onConfigChangedHandler, where a two-argument function is expected.
 */
package norlavo.internal

import com.amplitude.android.sessionreplay.SessionReplay
import com.amplitude.android.sessionreplay.config.SessionReplayConfig

internal class ConfigChangedHandlerRef(private val receiver: SessionReplay) :
    (SessionReplayConfig, SessionReplayConfig) -> Unit {

    override operator fun invoke(old: SessionReplayConfig, new: SessionReplayConfig) {
        receiver.onConfigChangedHandler(old, new)
    }

}
