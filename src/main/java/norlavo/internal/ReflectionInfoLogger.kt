/*
 * When reflection is enabled, builds a multi-line report of every class, field and method held in
 * ReflectionCache. It sends the report to the replay's logger as one NorlaVoEvent. Each line
 * shows the cached value, which may print as null. The time spent reading all these values and
 * building the lines is appended as the final line. Nothing is logged when reflection is disabled.
 */
package norlavo.internal

import com.amplitude.android.sessionreplay.SessionReplay
import kotlin.time.TimeSource

internal class ReflectionInfoLogger(private val replay: SessionReplay) {

    fun log() {
        val norlaVoLogger = replay.norlaVoLogger

        // The flag is checked first, so when reflection is off none of the other cache values are
        // read.
        val enabled = ReflectionCache.enabled.value

        if (enabled) {
            val message = buildString {
                // The mark is taken inside the builder, so the measured time covers only the cache
                // reads and string building, not the enabled check.
                val startTimestamp = TimeSource.Monotonic.markNow()

                append("Reflection utils\n")
                append("Root Owner class: ${ReflectionCache.rootOwnerClass.value}").append('\n')
                append("getRoot Method: ${ReflectionCache.rootMethod.value}").append('\n')
                append("LayoutNode class: ${ReflectionCache.layoutNodeClass.value}").append('\n')
                append("ComposeCanvas class: ${ReflectionCache.composeCanvasClass.value}")
                    .append('\n')
                append("LayoutNode children Field: ${ReflectionCache.layoutNodeChildrenField.value}")
                    .append('\n')
                append("LayoutNode children Method: ${ReflectionCache.layoutNodeChildrenMethod.value}")
                    .append('\n')
                append("LayoutNode measure policy: ${ReflectionCache.layoutNodeMeasurePolicyField.value}")
                    .append('\n')
                append("NodeChain class: ${ReflectionCache.nodeChainClass.value}").append('\n')
                append("NodeChain head field: ${ReflectionCache.nodeChainHeadField.value}")
                    .append('\n')
                append("LayoutNode nodes field: ${ReflectionCache.layoutNodeNodesField.value}")
                    .append('\n')
                append("Node chain current field: ${ReflectionCache.nodeChainCurrentField.value}")
                    .append('\n')
                append("Modifier.Node child field: ${ReflectionCache.modifierNodeChildField.value}")
                    .append('\n')
                append("Modifier.Node kindSet field: ${ReflectionCache.modifierNodeKindSetField.value}")
                    .append('\n')
                append("Modifier.Node coordinator method: ${ReflectionCache.coordinatorMethod.value}")
                    .append('\n')
                append("BackwardsCompatNode class: ${ReflectionCache.backwardsCompatNodeClass.value}")
                    .append('\n')
                append("BackwardsCompatNode.Element field: ${ReflectionCache.backwardsCompatElementField.value}")
                    .append('\n')
                // The last entry has no trailing newline. The separating newline is added after
                // the clock is read, so it is not timed.
                append("Owned layer draw: ${ReflectionCache.ownedLayerDrawMethod.value}")

                // elapsedNow returns a Duration, so the timing line uses Duration's own format,
                // such as 3.2ms.
                val endTimestamp = startTimestamp.elapsedNow()

                append('\n')
                append("Reflection utils time: $endTimestamp")
            }

            // The whole report goes out as a single event, not one event per line.
            norlaVoLogger.log(NorlaVoEvent(message))
        }
    }

}
