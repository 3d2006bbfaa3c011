/*
 * Formats, on invocation, the tracking script's answer that confirms its injection.
 */
package norlavo.internal

import android.webkit.WebView

internal class JsResultTrueLog(private val webView: WebView, private val result: String?) : () -> String {
    override fun invoke(): String {
        return "Script injected into ${webView.url}: $result"
    }
}
