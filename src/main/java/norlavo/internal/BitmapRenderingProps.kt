/*
 * Rendering properties of a bitmap that a snapshot node carries while it is built, never serialized.
 */
package norlavo.internal

internal class BitmapRenderingProps
