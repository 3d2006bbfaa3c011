/*
 * Plain stand-in for Compose UI's Offset, which no registry serves for Android: a position in
 * pixels, Zero being the origin.
 */
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) {
    companion object {
        val Zero = Offset(0f, 0f)
    }
}
