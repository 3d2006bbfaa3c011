/*
 * Formats, on invocation, the release of a tracked WebView that is detached from its window.
 */
package norlavo.internal

import android.webkit.WebView

internal class WebViewDetachedLog(private val webView: WebView, private val id: Int) : () -> String {
    override fun invoke(): String {
        return "WebView($id) detached"
    }
}
