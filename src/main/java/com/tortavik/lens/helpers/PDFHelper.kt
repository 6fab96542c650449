/*
 * Turns stored image files into a single PDF and turns a PDF back into page bitmaps, plus path
 * lookups and a readability check. stitchFiles decodes each named file and adds it as one page.
 * The page is either a fixed letter-size page with the image scaled and centred, or a page the
 * size of the image. It writes the result to a fixed file name. The object-level quality and size
 * limits are shared state that stitchFiles rewrites on each call. getBitmapsFromPdf renders every
 * page through PdfRenderer and closes all resources on both paths.
 */
package com.tortavik.lens.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.FileOutputStream
import java.io.IOException
import org.json.JSONArray

object PDFHelper {

    private const val pdfDpi = 72F // PDF units, aka points
    private const val desiredDpi = 300F
    /**
     * The page size in points for the fixed format: 612 x 792 is 8.5 x 11 inches at 72 points per
     * inch.
     */
    private const val pageWidth = 612
    private const val pageHeight = 792
    /**
     * These values persist between calls, and each stitchFiles call overwrites them from settings
     * before any page is drawn.
     */
    private var quality = 2F
    private var maxWidth = 512F * quality
    private var maxHeight = quality * 692F

    @Throws(IOException::class)
    fun stitchFiles(files: ArrayList<String>?, context: Context): String {
        if (!files.isNullOrEmpty()) {
            var stitchedPDFPixelDensityMultiplier: Float = TortavikLensHelper.settings.stitchedPDFPixelDensityMultiplier!!
            // Out-of-range multipliers are clamped to 1..5, so the block below always runs and
            // sets the limits.
            if (stitchedPDFPixelDensityMultiplier > 5.0f) {
                stitchedPDFPixelDensityMultiplier = 5.0f
                quality = stitchedPDFPixelDensityMultiplier
            }
            if (stitchedPDFPixelDensityMultiplier < 1.0f) {
                stitchedPDFPixelDensityMultiplier = 1.0f
                quality = stitchedPDFPixelDensityMultiplier
            }
            // A multiplier in [1, 5] resizes the limits, e.g. 3 gives 1536 x 2076 pixels.
            if (stitchedPDFPixelDensityMultiplier >= 1.0f && stitchedPDFPixelDensityMultiplier <= 5.0f) {
                quality = stitchedPDFPixelDensityMultiplier
                maxWidth = 512F * quality
                maxHeight = 692F * quality
            }

            val pdfDocument = PdfDocument()
            var pageNumber = 0

            // Pages are added in reverse list order and numbered from 1.
            files.reversed().forEach { pdfImage ->
                pageNumber++

                val filePath = FilesHelper.getFileByName(context, pdfImage).absolutePath
                // decodeFile yields null for a file it cannot decode, and the bitmap accesses
                // below then throw.
                val bitmap = BitmapFactory.decodeFile(filePath)

                if (TortavikLensHelper.settings.pdfFormatIsOn) {
                    val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create()
                    val page = pdfDocument.startPage(pageInfo)
                    // Portrait images are scaled against maxHeight, and landscape or square ones
                    // against maxWidth.
                    val resizeBitmap = if (bitmap.height > bitmap.width) {
                        BitmapHelper.createScaledBitmap(bitmap, maxHeight)
                    } else {
                        BitmapHelper.createScaledBitmap(bitmap, maxWidth)
                    }
                    // Offsets are in points, taking the bitmap as size/quality points wide. For
                    // example, with quality 2 and a scaled width of 1024, that is 512 points, so
                    // middleH = (612 - 512) / 2 = 50.
                    val middleH = (pageWidth - (resizeBitmap.width / quality)) / 2
                    val middleV = (pageHeight - (resizeBitmap.height / quality)) / 2

                    page.canvas.apply {
                        // The density is multiplied by quality to match the size/quality
                        // assumption used for the offsets above.
                        resizeBitmap.density = (quality * resizeBitmap.density).toInt()
                        drawBitmap(resizeBitmap, middleH, middleV, null)
                    }
                    pdfDocument.finishPage(page)
                } else  {
                    // Without the fixed format, the page has as many points as the bitmap has
                    // pixels, and the image is drawn unscaled at the origin.
                    val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, pageNumber).create()
                    val page = pdfDocument.startPage(pageInfo)

                    page.canvas.apply {
                        drawBitmap(bitmap, 0F, 0F, null)
                    }

                    pdfDocument.finishPage(page)
                }
            }

            // The name is always the same in the pictures directory, so each call overwrites the
            // previous stitched PDF.
            val stitchedFileName = FilesHelper.getDirectoryPictures(context) + NAME_PDF
            try {
                FileOutputStream(stitchedFileName).use { fileOutputStream ->
                    pdfDocument.writeTo(fileOutputStream)
                }
            } finally {
                // The document is closed even when writing fails.
                pdfDocument.close()
            }
            return stitchedFileName
        }
        return ""
    }

    /**
     * Each name is resolved to its absolute path, keeping input order.
     */
    fun getImagePaths(fileNames: ArrayList<String>, context: Context): Array<String> {
        return fileNames.map { fileName ->
            FilesHelper.getFileByName(context, fileName).absolutePath
        }.toTypedArray()
    }

    fun getJsonImagePaths(fileNames: ArrayList<String>, context: Context): JSONArray {
        val jsonArray = JSONArray()
        fileNames.forEach { fileName ->
            jsonArray.put(FilesHelper.getFileByName(context, fileName).absolutePath)
        }
        return jsonArray
    }

    @Throws(IOException::class)
    fun isPdfEncrypted(uri: Uri, context: Context): Boolean {
        var parcelFileDescriptor: ParcelFileDescriptor? = null
        try {
            parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r")
            if (parcelFileDescriptor == null) {
                return false
            }
            val renderer = PdfRenderer(parcelFileDescriptor)
            renderer.close()
            return false
        } catch (e: Exception) {
            LogHelper.e("PDFHelper", "PDF is encrypted: ${e.message}")
            return true
        }
        finally {
            parcelFileDescriptor?.close()
        }
    }

    /**
     * Returns one bitmap per page in page order. It returns null when the uri cannot be opened,
     * when the page count exceeds a positive packageMaxScans, or when any step throws. A
     * packageMaxScans of null or 0 sets no limit.
     */
    fun getBitmapsFromPdf(context: Context, uri: Uri): List<Bitmap>? {
        val bitmapDivisorCompress = 4.0f
        val bitmaps = mutableListOf<Bitmap>()

        var parcelFileDescriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        var page: PdfRenderer.Page? = null
        try {
            parcelFileDescriptor = context.contentResolver.openFileDescriptor(uri, "r") ?: return null
            renderer = PdfRenderer(parcelFileDescriptor)

            val maxScans = TortavikLensHelper.settings.packageMaxScans ?: 0
            if (maxScans > 0 && renderer.pageCount > maxScans) {
                renderer.close()
                parcelFileDescriptor.close()
                return null
            }

            for (index in 0 until renderer.pageCount) {
                page = renderer.openPage(index)
                // Each bitmap is the page's point size times bitmapDivisorCompress, so a 612 x 792
                // page gives 2448 x 3168 pixels, filled white before the page is rendered onto it.
                var bitmap = Bitmap.createBitmap((page.width * bitmapDivisorCompress).toInt(), (page.height * bitmapDivisorCompress).toInt(), Bitmap.Config.ARGB_8888).also {
                    Canvas(it).apply {
                        drawColor(Color.WHITE)
                        drawBitmap(it, 0f, 0f, null)
                    }
                }
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmaps.add(bitmap)
                page.close()
                // Clearing page means the catch block only closes a page that is still open.
                page = null
            }

            renderer.close()
            parcelFileDescriptor.close()

        } catch (ex: Exception) {
            ex.printStackTrace()
            // Each close is wrapped so that a failure in one does not skip the others.
            runCatching { page?.close() }
            runCatching { renderer?.close() }
            runCatching { parcelFileDescriptor?.close() }
            return null
        }
        return bitmaps
    }

    private const val NAME_PDF = "/images.pdf"
}
