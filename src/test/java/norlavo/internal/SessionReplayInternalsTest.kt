/*
 * Robolectric tests of the session-replay recorder's internals: how touch events, views, WebViews,
 * messages and nodes are converted, tracked, logged and serialized. Many checks read the log
 * through logs(), so they depend on exact message text, and log counts include every earlier call
 * in the same test. Some tests read or replace internal state through reflection or a swapped lazy
 * value, so they break if those field names change. The view and WebView tests build a resumed
 * Activity, so setContentView really attaches and detaches views and fires their listeners.
 */
package norlavo.internal

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.AndroidComposeView
import com.amplitude.android.sessionreplay.SessionReplay
import com.amplitude.android.sessionreplay.config.SessionReplayConfig
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SessionReplayInternalsTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Message text of every entry logged under NorlaVoLogger.TAG so far in the test, in logging
     * order.
     */
    private fun logs() = ShadowLog.getLogsForTag(NorlaVoLogger.TAG).map { it.msg }

    @Test
    fun touchEventsBecomeRrwebInteractions() {
        // Converts a touch at (120.9, 45.2) with timestamp 1500 and offset 20; the JSON below
        // expects x 120 and y 45, so the coordinates are truncated, not rounded.
        fun touch(action: Int) = TouchEventUtils.toTouchEvent(MotionEvent.obtain(0, 0, action, 120.9f, 45.2f, 0), 1500, 20)

        val down = touch(MotionEvent.ACTION_DOWN)!!
        val json = Gson().toJson(down)

        // Up maps to type 9 and cancel to 10, while a move gives null, so only down, up and cancel
        // become events.
        assertEquals(listOf(9, 10), listOf(touch(MotionEvent.ACTION_UP)!!.event.type, touch(MotionEvent.ACTION_CANCEL)!!.event.type))
        assertNull(touch(MotionEvent.ACTION_MOVE))
        // The down event is type 7 with source 2 and pointerType 2, and its id comes from the
        // event itself; the prefix also depends on the order in which Gson writes the fields.
        assertTrue(json, json.startsWith("{\"data\":{\"id\":${down.event.id},\"type\":7,\"x\":120,\"y\":45,\"source\":2,\"pointerType\":2}"))
        assertTrue(json, json.endsWith("\"timestamp\":1500,\"offset\":20,\"type\":3}"))
    }

    @Test
    fun dailyCountIsRestoredOnlyForToday() {
        // Today's date in the form the stored value starts with, so "$today|4" counts as a value
        // saved today.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        fun restored(stored: String): Int {
            context.getSharedPreferences(SessionStorage.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(SessionStorage.KEY, stored).commit()
            val tracker = DailySessionTracker(10, SessionStorage(context), NorlaVoLogger())
            // The restored count is read by reflection, so this test depends on the field name
            // eventCount.
            return DailySessionTracker::class.java.getDeclaredField("eventCount").apply { isAccessible = true }.getInt(tracker)
        }

        // The count is restored only from "date|number" with today's date; a past date, a count
        // that is not a number, or an extra field each give 0.
        assertEquals(4, restored("$today|4"))
        assertEquals(0, restored("2000-01-01|4"))
        assertEquals(0, restored("$today|abc"))
        assertEquals(0, restored("$today|4|5"))
    }

    @Test
    fun viewsMapToComposeOrFallbackNodes() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = ViewListener()
        // The id 7 given to the owner is the one expected in the tracked view ids and in the
        // ComposeLayoutNode.
        val owner = ViewOwner(7)
        val mapper = ViewToLayoutMapper(owner, listener)
        val composeView = AndroidComposeView(activity)
        val plain = View(activity)
        // Counts the ViewAttachListener instances on the compose view by reading the framework's
        // private mListenerInfo and mOnAttachStateChangeListeners.
        fun watchers(): Int {
            val info = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }.get(composeView)
            val all = info.javaClass.getDeclaredField("mOnAttachStateChangeListeners").apply { isAccessible = true }.get(info)
            return (all as Collection<*>).count { it is ViewAttachListener }
        }

        activity.setContentView(composeView)
        val node = mapper(composeView) as ComposeLayoutNode
        // Mapping the same view a second time must not add a second attach listener, which
        // watchers() == 1 checks.
        mapper(composeView)
        val trackedOnce = 7 in listener.attachState.viewIds && watchers() == 1
        // Replacing the content detaches the compose view, which must drop 7 from the tracked ids.
        activity.setContentView(plain)
        val droppedOnDetach = 7 !in listener.attachState.viewIds
        listener.attachState.viewIds += 7
        mapper(composeView)

        assertEquals(ComposeLayoutNode(composeView.root, owner, 7, Offset.Zero), node)
        assertEquals(FallbackViewNode(plain, owner), mapper(plain))
        assertTrue(trackedOnce)
        assertTrue(droppedOnDetach)
        assertFalse(7 in listener.attachState.viewIds)
    }

    @Test
    fun webViewGetsTheScriptOncePerUrl() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity).also { activity.setContentView(it) }
        val shadow = shadowOf(webView)
        val tracker = WebViewTracker(EventStore(), NorlaVoLogger(), context)
        fun injections() = logs().count { it.startsWith("Injecting script") }

        // Before the check answers, a second call does not inject again; after the answer "true",
        // a third call also does not, so there is one injection for the first URL.
        webView.loadUrl("https://one.test/")
        tracker.trackWebView(webView, 1)
        tracker.trackWebView(webView, 1)
        // The script of the first injection, kept for the check that it contains "return true".
        val script = shadow.lastEvaluatedJavascript
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue("true")
        tracker.trackWebView(webView, 1)
        assertEquals(1, injections())
        // A new URL leads to a fresh injection even though the page had already answered "true".
        webView.loadUrl("https://two.test/")
        tracker.trackWebView(webView, 1)
        assertEquals(2, injections())
        // A "null" answer for the second URL means the next call injects once more, making three.
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue("null")
        tracker.trackWebView(webView, 1)

        assertEquals(3, injections())
        assertTrue(webView.settings.javaScriptEnabled)
        // Injection also turns JavaScript on and adds the bridge under the name
        // AmplitudeNativeNorlaVo.
        assertTrue(shadow.getJavascriptInterface("AmplitudeNativeNorlaVo") is WebViewJsInterface)
        assertTrue(script, script.contains("return true"))
    }

    @Test
    fun webViewAttachedLaterIsSetUpAndReleasedOnDetach() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity)
        val tracker = WebViewTracker(EventStore(), NorlaVoLogger(), context)

        // Tracking a WebView that is not yet attached logs it as detached; attaching it then sets
        // up the bridge.
        tracker.trackWebView(webView, 2)
        activity.setContentView(webView)
        val bridged = shadowOf(webView).getJavascriptInterface("AmplitudeNativeNorlaVo")
        // Tracking again while attached logs nothing, and detaching removes the bridge, so there
        // are exactly three WebView log lines.
        tracker.trackWebView(webView, 2)
        activity.setContentView(View(activity))

        assertNotNull(bridged)
        assertNull(shadowOf(webView).getJavascriptInterface("AmplitudeNativeNorlaVo"))
        assertEquals(listOf("WebView(2) detached", "WebView(2) attached", "WebView(2) detached"), logs().filter { it.startsWith("WebView(") })
    }

    @Test
    fun reflectionReportIsLoggedOnlyWhenEnabled() {
        val replay = SessionReplay(1)
        ReflectionInfoLogger(replay).log()
        // single() fails unless the enabled run logged exactly one entry.
        val report = logs().single()
        val enabled = ReflectionCache.enabled
        // Replaces the lazy flag to turn reflection off, and the finally block puts the old one
        // back so other tests are unaffected.
        ReflectionCache.enabled = lazyOf(false)
        try {
            ReflectionInfoLogger(replay).log()
        } finally {
            ReflectionCache.enabled = enabled
        }

        // Still one entry, so with reflection off log() writes nothing.
        assertEquals(1, logs().size)
        assertTrue(report, report.startsWith("Reflection utils\nRoot Owner class: ${AndroidComposeView::class.java}\n"))
        assertTrue(report, report.contains("getRoot Method: public final androidx.compose.ui.layout.LayoutInfo"))
        assertTrue(report, report.contains("LayoutNode class: null\n") && report.contains("\nReflection utils time: "))
    }

    @Test
    fun messagesBuildTheirTextWhenInvoked() {
        val replay = SessionReplay(5)
        val optOut = OptOutMessage(replay)
        // The id is set after the message object is made and still appears as 6, so the text is
        // built when it is invoked.
        replay.sessionId = 6

        assertEquals("Opting session(6) out of recording due to captureEnabled config.", optOut())
        // A success prints "null" where a failure prints the exception's message, followed by the
        // time in ms.
        assertEquals("snapshot null @ 1500 ms", SnapshotResultMessage(Result.success(1), 1500)())
        assertEquals("snapshot broken @ 2 ms", SnapshotResultMessage(Result.failure<Int>(Exception("broken")), 2)())
        assertEquals("Adding event. size=42", AddingEventMessage(42)())
        assertEquals("Uploading 3 rrweb events.", UploadingEventsMessage(listOf(1, 2, 3))())
        // These are called once and compared as the text itself, with no second invoke.
        assertEquals("Upload throttled", UploadThrottledMessage())
        assertEquals("No changes in incremental snapshot. Skipping.", NoChangesMessage())
        assertTrue(LowMemoryMessage().startsWith("In low memory state"))
        assertTrue(InvalidSessionMessage().startsWith("Session is not being recorded"))
        assertEquals("Error getting base64 for bitmap rendering", BitmapBase64ErrorMessage())
    }

    @Test
    fun snapshotNodesSerializeUnderTheirNames() {
        val gson = Gson()
        val text = TextNode(3, "hello", null)

        // The null third argument is left out, since Gson skips null fields by default.
        assertEquals("{\"textContent\":\"hello\",\"id\":3,\"type\":3}", gson.toJson(text))
        assertEquals("{\"node\":{\"textContent\":\"hello\",\"id\":3,\"type\":3},\"parentId\":1}", gson.toJson(NodeRelation(text, 1, null)))
        // Neither the props nor 5 appear, so TransientProps contributes no fields to the JSON.
        assertEquals("{}", gson.toJson(TransientProps(BitmapRenderingProps(), 5)))
    }

    @Test
    fun turningCaptureOffOptsTheSessionOut() {
        val replay = SessionReplay(9)

        // Capture on keeps the session recording; switching it off must set optOut and log the
        // opt-out once with session id 9.
        replay.config = SessionReplayConfig(captureEnabled = true)
        val stillRecording = !replay.optOut
        replay.config = SessionReplayConfig(captureEnabled = false)

        assertTrue(stillRecording)
        assertTrue(replay.optOut)
        assertEquals(listOf("Opting session(9) out of recording due to captureEnabled config."), logs())
    }

    @Test
    fun suspendInvokeRunsTheBlockOnTheScope() {
        var receiver: CoroutineScope? = null
        runBlocking {
            // The block runs with the runBlocking scope as its receiver and has already run when
            // the call returns, which assertSame checks.
            SuspendInvokeLambda(this) { receiver = this }
            assertSame(this, receiver)
        }
    }
}
