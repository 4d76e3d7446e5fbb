/*
 * Guesses whether a buffer holds text by reading at most 16 code points from a copy of its first
 * 64 bytes, leaving the original unread. Any control character that is not whitespace, or an
 * EOFException while reading, gives false.
 */
package app.text

import java.io.EOFException
import okio.Buffer

object PrintableChecker {
    fun isPrintable(buffer: Buffer): Boolean {
        return try {
            val probe = Buffer()
            buffer.copyTo(probe, 0, buffer.size.coerceAtMost(64))
            repeat(16) {
                if (probe.exhausted()) return true
                val codePoint = probe.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
            }
            true
        } catch (e: EOFException) {
            false
        }
    }
}
