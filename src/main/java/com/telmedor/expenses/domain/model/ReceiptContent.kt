/*
 * Represents a receipt attachment as one of five variants that share a source URL, file name and
 * MIME type: a PDF with a list of page image strings, an image, a loading state, and OCR
 * counterparts of the image and loading states, so callers can switch over every case
 * exhaustively.
 */
package com.telmedor.expenses.domain.model

sealed interface ReceiptContent {
    val sourceUrl: String
    val fileName: String
    val mimeType: String

    data class Pdf(
        override val sourceUrl: String,
        override val fileName: String,
        val pageImages: List<String>,
    ) : ReceiptContent {
        /**
         * Pdf fixes its MIME type rather than taking it as a constructor parameter, so copy()
         * cannot change it.
         */
        override val mimeType: String = "application/pdf"
    }

    data class Image(
        override val sourceUrl: String,
        override val fileName: String,
        override val mimeType: String,
    ) : ReceiptContent

    /**
     * downloadId defaults to -1 when none is given.
     */
    data class Loading(
        override val sourceUrl: String,
        override val fileName: String,
        override val mimeType: String,
        val downloadId: Long = -1L,
    ) : ReceiptContent

    data class OCRImage(
        override val sourceUrl: String,
        override val fileName: String,
        override val mimeType: String,
    ) : ReceiptContent

    /**
     * Mirrors Loading, including the -1 default for downloadId, for the OCR variants.
     */
    data class OCRLoading(
        override val sourceUrl: String,
        override val fileName: String,
        override val mimeType: String,
        val downloadId: Long = -1L,
    ) : ReceiptContent
}
