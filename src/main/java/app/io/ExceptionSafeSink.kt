/*
 * Wraps an okio Sink so the first IOException from write, flush or close goes to onException
 * instead of being thrown. After that, the failed flag makes later flush and close calls no-ops.
 * Later writes drop their bytes.
 */
package app.io

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

open class ExceptionSafeSink(delegate: Sink, val onException: (IOException) -> Unit) : ForwardingSink(delegate) {

    private var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Consume the bytes as a successful write would, so the source buffer still shrinks by
            // byteCount.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun close() {
        if (failed) {
            return
        }
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        if (failed) {
            return
        }
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
