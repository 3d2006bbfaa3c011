/*
 * Formats, on invocation, the set-up of a tracked WebView that is attached to its window.
 */
package norlavo.internal

import android.webkit.WebView

internal class WebViewAttachedLog(private val webView: WebView, private val id: Int) : () -> String {
    override fun invoke(): String {
        return "WebView($id) attached"
    }
}
