/*
 * Sets up a tracked WebView once it is attached to its window, as the tracker does for one that is
 * attached already, and hands it to a WebViewDetachListener.
 */
package norlavo.internal

import android.view.View
import android.webkit.WebView

internal class WebViewAttachListener(
    private val id: Int,
    private val view: View,
    private val webView: WebView,
    private val data: WebViewData,
    private val tracker: WebViewTracker,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        tracker.onAttached(webView, id, data)
        webView.addOnAttachStateChangeListener(WebViewDetachListener(id, webView, webView, data, tracker))
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
