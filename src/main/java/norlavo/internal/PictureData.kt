package norlavo.internal

import android.graphics.Picture
import androidx.compose.ui.geometry.Offset

/**
 * Picture data includes [Picture] and its global draw [offset]
 */
internal data class PictureData(val picture: Picture, val offset: Offset)
