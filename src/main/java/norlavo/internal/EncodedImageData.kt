/*
 * Holds an encoded image's data string together with its hash string.
 */
package norlavo.internal

internal class EncodedImageData(val hash: String, val data: String)
