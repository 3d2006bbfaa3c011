/*
 * The native side that a tracked page reaches through its WebViewJsInterface: the tracker.
 */
package norlavo.internal

internal class WebViewJsBridge(private val tracker: WebViewTracker)
