/*
 * Renders every page of a PDF file to bitmaps on the IO dispatcher and then lists them top to
 * bottom inside one zoomable column. The result has three states. Null means rendering is still
 * running and nothing is drawn. An empty list means the file could not be rendered or has no
 * pages, and the PDF file icon is shown. Otherwise there is one image per page. Tap, long-press
 * and zoom events pass straight through to the zoomable modifier.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.FileIcon
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import java.io.File
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val logger = Logger.getLogger("PdfPager")

/** Pages are drawn at twice their size in points, so text stays sharp when zoomed a little. */
private const val RENDER_SCALE = 2

/**
 * The pages of a PDF file one under the other, zoomable as a whole; a file that cannot be read as
 * a PDF shows the file icon.
 */
@Composable
internal fun PdfPager(
    file: File,
    modifier: Modifier = Modifier,
    onZoomChanged: (Float) -> Unit = {},
    onClick: () -> Unit = {},
    onLongPress: () -> Unit = {},
    contentDescription: String? = null,
) {
    // Starts at null and reruns the render whenever a different file is passed.
    val pages by produceState<List<ImageBitmap>?>(null, file) {
        value = withContext(Dispatchers.IO) { renderPages(file) }
    }
    // Nothing is composed until rendering finishes, so there is no placeholder while a long file
    // renders.
    val rendered = pages ?: return
    // A read failure and a zero-page document both end up here.
    if (rendered.isEmpty()) {
        FileIcon(modifier.fillMaxSize().padding(SMIDimens.Padding.dp32), "application/pdf", contentDescription)
        return
    }
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .semantics { contentDescription?.let { this.contentDescription = it } }
            .zoomable(onZoomChanged, onClick, onLongPress),
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
    ) {
        items(rendered) { page ->
            Image(bitmap = page, contentDescription = null, contentScale = ContentScale.FillWidth, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Renders all pages into memory at once, each at RENDER_SCALE times its point size. For example, a
 * 612×792 page becomes a 1224×1584 ARGB_8888 bitmap, about 7.8 MB.
 */
private fun renderPages(file: File): List<ImageBitmap> = try {
    // The nested use blocks close each page before the next is opened, and close the renderer and
    // then the descriptor even when rendering throws.
    ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
        PdfRenderer(descriptor).use { renderer ->
            List(renderer.pageCount) { index ->
                renderer.openPage(index).use { page ->
                    val bitmap = Bitmap.createBitmap(page.width * RENDER_SCALE, page.height * RENDER_SCALE, Bitmap.Config.ARGB_8888)
                    // The new bitmap starts transparent, so it is filled white first to give pages
                    // that draw no background of their own a paper background.
                    bitmap.eraseColor(android.graphics.Color.WHITE)
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap.asImageBitmap()
                }
            }
        }
    }
} catch (e: OutOfMemoryError) {
    // OutOfMemoryError is an Error, not an Exception, so it needs its own catch; a file too large
    // to hold in memory then falls back to the icon instead of crashing.
    logger.log(Level.WARNING, "Cannot render ${file.name}", e)
    emptyList()
} catch (e: Exception) {
    logger.log(Level.WARNING, "Cannot render ${file.name}", e)
    emptyList()
}
