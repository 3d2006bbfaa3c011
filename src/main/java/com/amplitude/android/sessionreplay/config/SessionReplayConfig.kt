/*
 * Remote configuration of session replay: captureEnabled says whether sessions may be recorded.
 */
package com.amplitude.android.sessionreplay.config

data class SessionReplayConfig(val captureEnabled: Boolean = true)
