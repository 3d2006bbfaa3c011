/*
 * Injects a tracking script into WebViews and keeps per-id WebViewData recording the page URL and
 * whether the script is in place. trackWebView fetches or creates the entry and resets the
 * injected flag whenever the URL differs. It evaluates the script at most once per URL, and the
 * script's result then confirms or clears the flag. Creating an entry enables JavaScript,
 * registers the native bridge interface when the view is attached, and adds attach or detach
 * listeners.
 */
package norlavo.internal

import android.content.Context
import android.webkit.WebView

// js webview tracker
internal class WebViewTracker(
    private val storeEvents: EventStore,
    private val logger: NorlaVoLogger,
    context: Context,
) {
    /**
     * Keyed by the caller's id rather than the WebView instance, so two views given the same id
     * share one entry.
     */
    private val webViewDataById = LinkedHashMap<Int, WebViewData>()
    /**
     * The script is loaded once, on first injection, and reused for every later injection.
     */
    private val scriptLazy = lazy(WebViewScriptLoader(context))

    fun trackWebView(webView: WebView, id: Int) {
        // The map is checked first, so the bridge and listeners are set up only when no entry
        // exists for the id. A new entry is stored after creation.
        val data = webViewDataById[id] ?: getOrCreateWebViewData(webView, id)
            .also { webViewDataById[id] = it }

        // URL change invalidates injected flag.
        if (data.url != webView.url) {
            data.url = webView.url
            data.scriptInjected = false
        }

        if (!data.scriptInjected) {
            logger.log(WebViewEvaluateLog(webView, data))
            // The flag is set before evaluation starts, so a repeat call before the callback
            // arrives does not inject again.
            data.scriptInjected = true
            webView.evaluateJavascript(scriptLazy.value) { result ->
                handleJsResult(data, webView, result)
            }
        }
    }

    private fun getOrCreateWebViewData(webView: WebView, id: Int): WebViewData {
        val data = WebViewData(id = id)
        // Attached views get JavaScript and the bridge immediately. Detached ones defer that setup
        // to an attach listener.
        if (webView.isAttachedToWindow) {
            onAttached(webView, id, data)
        } else {
            webView.addOnAttachStateChangeListener(WebViewAttachListener(id, webView, webView, data, this))
        }

        val isAttached = webView.isAttachedToWindow
        if (!isAttached) {
            onDetached(webView, id, data)
        } else {
            webView.addOnAttachStateChangeListener(WebViewDetachListener(id, webView, webView, data, this))
        }

        return data
    }

    /** Turns JavaScript on and registers the native bridge in an attached WebView. */
    fun onAttached(webView: WebView, id: Int, data: WebViewData) {
        logger.log(WebViewAttachedLog(webView, id))
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(
            WebViewJsInterface(data, WebViewJsBridge(this), logger),
            "AmplitudeNativeNorlaVo",
        )
    }

    /** Removes the native bridge of a detached WebView and forgets its entry. */
    fun onDetached(webView: WebView, id: Int, data: WebViewData) {
        logger.log(WebViewDetachedLog(webView, id))
        webView.removeJavascriptInterface("AmplitudeNativeNorlaVo")
        webViewDataById.remove(id)
        data.scriptInjected = false
    }

    private fun handleJsResult(data: WebViewData, webView: WebView, result: String?) {
        // Only the exact string "true" confirms injection. Null or any other result clears the
        // flag, so the next trackWebView call retries even on the same URL.
        data.scriptInjected = if (result == "true") {
            logger.log(JsResultTrueLog(webView, result))
            true
        } else {
            logger.warn(JsResultFalseLog(webView, result))
            false
        }
    }
}
