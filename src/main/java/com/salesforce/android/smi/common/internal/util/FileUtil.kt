package com.salesforce.android.smi.common.internal.util

object FileUtil {
    private const val PDF_MIME_TYPE = "application/pdf"

    fun isPdf(mimeType: String?): Boolean = mimeType.equals(PDF_MIME_TYPE, ignoreCase = true)

    /** "image/png" gives "image"; a value without a slash is returned as it is. */
    fun getParentMimeType(mimeType: String?): String = mimeType.orEmpty().substringBefore('/')
}
