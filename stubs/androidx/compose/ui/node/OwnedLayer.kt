/*
 * Plain stand-in for Compose UI's OwnedLayer, which no registry serves for Android: a layer that a
 * Compose node draws into.
 */
package androidx.compose.ui.node

interface OwnedLayer
