package com.telmedor.money

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the device's PDF engine, which is native and absent from the JVM that Robolectric,
 * the host here, runs on (registered for every run in robolectric.properties): any document opens
 * as one with no pages.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) = Unit

    @Implementation
    fun getPageCount(): Int = 0

    @Implementation
    fun close() = Unit
}
