/*
 * Both fields are JVM-transient, so Gson's default serialization leaves them out.
 */
package norlavo.internal

internal data class TransientProps(
        @Transient
        var bitmapRendering: BitmapRenderingProps? = null,
        @Transient
        val duration: Long = 0L
    )
