/*
 * Classifies a receipt URL and builds the matching ReceiptContent, rendering PDFs into page images
 * along the way. invoke first asks parseContentType for the type. For a PDF, openPdfDescriptor
 * opens the file, renderPageToBitmap draws each page, saveBitmapToFile writes it to a cache PNG,
 * and renderPdfPages collects a FileProvider URI for each page. Every other type, unknown
 * included, becomes an OCRImage or Image, whose MIME type comes from the file name rather than
 * from the detected type. All errors other than cancellation end up in the returned Result.
 */
package com.telmedor.expenses.domain

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.core.content.FileProvider
import androidx.core.graphics.createBitmap
import androidx.core.net.toUri
import com.telmedor.expenses.domain.model.ReceiptContent
import com.telmedor.expenses.model.ExpensesThrowable
import com.telmedor.foundation.async.coroutines.DispatcherProvider
import com.telmedor.foundation.observability.logging.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlin.io.use
import kotlin.use

/**
 * Parses receipt file URLs into [ReceiptContent].
 *
 * Uses [DispatcherProvider] to run all blocking PDF/rendering work on the IO dispatcher.
 */
class ParseFileContentUseCaseImpl
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val dispatchers: DispatcherProvider,
    ) : ParseFileContentUseCase {
        override suspend fun invoke(
            url: String,
            isOCR: Boolean,
        ): Result<ReceiptContent> =
            runCatching {
                withContext(dispatchers.io()) {
                    val contentType = parseContentType(url)

                    if (contentType == ReceiptContentType.PDF) {
                        // A null descriptor, for example for an https URL that looks like a PDF,
                        // throws here. runCatching turns that into a failed Result carrying this
                        // message.
                        val localPdfRenderer =
                            openPdfDescriptor(url)
                                ?: throw ExpensesThrowable(message = "Couldn't open the PDF file.")
                        // use closes the descriptor once every page is rendered, and also when
                        // rendering throws.
                        val pathsAndUris = localPdfRenderer.use { renderPdfPages(it) }
                        return@withContext ReceiptContent.Pdf(
                            sourceUrl = url,
                            fileName = extractFileName(url),
                            pageImages = pathsAndUris,
                        )
                    }

                    // JPEG, PNG and UNKNOWN all reach this point. For example, a content URI named
                    // photo with no extension gets application/octet-stream even if the resolver
                    // reported image/png.
                    val fileName = extractFileName(url)
                    if (isOCR) {
                        return@withContext ReceiptContent.OCRImage(
                            sourceUrl = url,
                            fileName = fileName,
                            mimeType = mimeTypeFromFileName(fileName),
                        )
                    } else {
                        return@withContext ReceiptContent.Image(
                            sourceUrl = url,
                            fileName = fileName,
                            mimeType = mimeTypeFromFileName(fileName),
                        )
                    }
                }
            }.onFailure { exception ->
                if (exception is CancellationException) throw exception
            }.onSuccess {
                Log.i(tag = TAG, message = "Successfully parsed the receipt.")
            }

        private fun openPdfDescriptor(fileUrl: String): ParcelFileDescriptor? =
            when {
                // Content URIs are opened read-only through the ContentResolver and file URIs
                // through their decoded path. Any other scheme yields null.
                fileUrl.startsWith(CONTENT_PREFIX) -> {
                    context.contentResolver.openFileDescriptor(fileUrl.toUri(), "r")
                }

                fileUrl.startsWith("file://") -> {
                    val path = fileUrl.toUri().path ?: return null
                    ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
                }

                else -> {
                    null
                }
            }

        // Returns one URI string per page in page order, so list index i is page i. A PDF with no
        // pages gives an empty list.
        private fun renderPdfPages(pfd: ParcelFileDescriptor): List<String> {
            val uris = mutableListOf<String>()
            PdfRenderer(pfd).use { renderer ->
                for (i in 0 until renderer.pageCount) {
                    renderer.openPage(i).use { page ->
                        val bitmap = renderPageToBitmap(page)
                        val pageFile = saveBitmapToFile(bitmap, i)

                        // The authority is the package name plus ".provider". getUriForFile only
                        // succeeds if a provider with that authority is set up to share the cache
                        // directory.
                        val authority = "${context.packageName}.$FILE_PROVIDER_SUFFIX"
                        val uri =
                            FileProvider
                                .getUriForFile(context, authority, pageFile)
                                .toString()
                        uris.add(uri)
                        // Each bitmap is freed right after its PNG is written, so only one page's
                        // pixels are held at a time.
                        bitmap.recycle()
                    }
                }
            }
            return uris
        }

        private fun renderPageToBitmap(page: PdfRenderer.Page): Bitmap {
            // Width is fixed at RENDER_WIDTH and height keeps the page's aspect ratio. A 612x792
            // page gives a scale of 720/612 ≈ 1.176 and a height of 931 after toInt truncates.
            val scale = RENDER_WIDTH.toFloat() / page.width
            val renderHeight = (page.height * scale).toInt()
            val bitmap = createBitmap(RENDER_WIDTH, renderHeight, Bitmap.Config.ARGB_8888)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return bitmap
        }

        private fun saveBitmapToFile(
            bitmap: Bitmap,
            pageIndex: Int,
        ): File {
            // createTempFile inserts a unique part between prefix and suffix, for example
            // receipt_page_2_<random>.png, so repeated parses do not overwrite earlier page files.
            val pageFile = File.createTempFile("$PAGE_IMAGE_PREFIX${pageIndex}_", PAGE_IMAGE_SUFFIX, context.cacheDir)
            pageFile.outputStream().use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, BITMAP_QUALITY, fos)
            }
            return pageFile
        }

        // Content URIs rely on the MIME type the ContentResolver reports. Other URLs are matched
        // by substring on the lowercased text, in the order below.
        private fun parseContentType(fileUrl: String): ReceiptContentType =
            when {
                fileUrl.startsWith(CONTENT_PREFIX) -> {
                    when (context.contentResolver.getType(fileUrl.toUri())) {
                        MIME_PDF -> ReceiptContentType.PDF

                        MIME_JPEG -> ReceiptContentType.JPEG

                        MIME_PNG -> ReceiptContentType.PNG

                        else -> ReceiptContentType.UNKNOWN
                    }
                }

                else -> {
                    val lowerUrl = fileUrl.lowercase()
                    when {
                        lowerUrl.contains(".pdf") -> ReceiptContentType.PDF

                        lowerUrl.contains(".jpg") || lowerUrl.contains(".jpeg") -> ReceiptContentType.JPEG

                        lowerUrl.contains(".png") -> ReceiptContentType.PNG

                        lowerUrl.contains("content-type=application/pdf") -> ReceiptContentType.PDF

                        lowerUrl.contains("content-type=image/jpeg") -> ReceiptContentType.JPEG

                        lowerUrl.contains("content-type=image/png") -> ReceiptContentType.PNG

                        else -> ReceiptContentType.UNKNOWN
                    }
                }
            }

        companion object {
            private const val RENDER_WIDTH = 720
            private const val BITMAP_QUALITY = 65
            private const val PAGE_IMAGE_PREFIX = "receipt_page_"
            private const val PAGE_IMAGE_SUFFIX = ".png"
            private const val TAG = "ParseFileContentUseCaseImpl"
            private const val FILE_PROVIDER_SUFFIX = "provider"
        }
    }
