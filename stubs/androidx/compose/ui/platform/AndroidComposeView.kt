/*
 * Plain stand-in for Compose UI's AndroidComposeView, which no registry serves for Android: the
 * View that hosts a Compose layout tree, whose root getRoot() gives.
 */
package androidx.compose.ui.platform

import android.content.Context
import android.view.View
import androidx.compose.ui.layout.LayoutInfo

class AndroidComposeView(context: Context) : View(context) {
    val root: LayoutInfo = object : LayoutInfo {}
}
