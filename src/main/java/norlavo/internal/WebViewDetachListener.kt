/*
 * Releases a tracked WebView once it is detached from its window, as the tracker does for one that
 * is detached already, then stops listening.
 */
package norlavo.internal

import android.view.View
import android.webkit.WebView

internal class WebViewDetachListener(
    private val id: Int,
    private val view: View,
    private val webView: WebView,
    private val data: WebViewData,
    private val tracker: WebViewTracker,
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        tracker.onDetached(webView, id, data)
    }
}
