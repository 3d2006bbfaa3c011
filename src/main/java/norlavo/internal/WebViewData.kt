/*
 * What the tracker knows of a WebView: the page URL the script was last injected for, and whether
 * the script is in place there.
 */
package norlavo.internal

internal class WebViewData(val id: Int) {
    var url: String? = null
    var scriptInjected = false
}
