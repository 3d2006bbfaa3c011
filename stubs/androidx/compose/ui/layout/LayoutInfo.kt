/*
 * Plain stand-in for Compose UI's LayoutInfo, which no registry serves for Android: a node of a
 * Compose layout tree.
 */
package androidx.compose.ui.layout

interface LayoutInfo
