/*
 * Wraps another request body so each write made while uploading reports a running byte total to a
 * listener, with type and length taken from the wrapped body.
 */
package com.telmedor.guschat.network

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * RequestBody wrapper that tracks upload progress.
 */
class ProgressRequestBody(
    private val delegate: RequestBody,
    private val progressListener: ProgressListener,
) : RequestBody() {

    fun interface ProgressListener {
        fun onProgress(bytesWritten: Long, contentLength: Long)
    }

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val progressSink = object : ForwardingSink(sink) {
            private var totalBytesWritten = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                totalBytesWritten += byteCount
                // The length is read again on each write and is -1 when the wrapped body does not
                // know it.
                progressListener.onProgress(totalBytesWritten, contentLength())
            }
        }

        val bufferedSink = progressSink.buffer()
        delegate.writeTo(bufferedSink)
        // Flushing sends the last buffered bytes through the counting sink, so the final callback
        // reports the full total.
        bufferedSink.flush()
    }
}
