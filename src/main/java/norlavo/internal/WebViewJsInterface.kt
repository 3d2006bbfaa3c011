/*
 * Object registered in a tracked WebView as "AmplitudeNativeNorlaVo", joining the page to its
 * WebViewData and to the tracker through the bridge.
 */
package norlavo.internal

internal class WebViewJsInterface(
    private val data: WebViewData,
    private val bridge: WebViewJsBridge,
    private val logger: NorlaVoLogger,
)
