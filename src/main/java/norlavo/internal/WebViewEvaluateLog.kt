/*
 * Formats, on invocation, the injection of the tracking script into a tracked WebView's page.
 */
package norlavo.internal

import android.webkit.WebView

internal class WebViewEvaluateLog(private val webView: WebView, private val data: WebViewData) : () -> String {
    override fun invoke(): String {
        return "Injecting script into WebView(${data.id}) ${data.url}"
    }
}
