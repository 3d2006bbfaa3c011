/*
 * Formats, on invocation, a tracking script's answer that does not confirm its injection.
 */
package norlavo.internal

import android.webkit.WebView

internal class JsResultFalseLog(private val webView: WebView, private val result: String?) : () -> String {
    override fun invoke(): String {
        return "Script not injected into ${webView.url}: $result"
    }
}
