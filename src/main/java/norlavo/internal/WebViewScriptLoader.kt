/*
 * Reads the tracking script that ships with the library from the app's class path.
 */
package norlavo.internal

import android.content.Context

internal class WebViewScriptLoader(private val context: Context) : () -> String {
    override fun invoke(): String {
        return context.classLoader.getResourceAsStream(SCRIPT).bufferedReader().use { it.readText() }
    }

    companion object {
        const val SCRIPT = "norlavo/internal/webview-tracker.js"
    }
}
