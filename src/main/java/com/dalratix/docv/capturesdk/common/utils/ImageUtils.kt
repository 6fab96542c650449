package com.dalratix.docv.capturesdk.common.utils

import android.graphics.Bitmap

object ImageUtils {
    /** Maps the service's format names to compress formats, skipping the ones Android lacks. */
    fun convertStringsToCompressFormats(formats: List<String>): List<Bitmap.CompressFormat> =
        formats.mapNotNull {
            when (it.lowercase()) {
                "jpeg", "jpg" -> Bitmap.CompressFormat.JPEG
                "png" -> Bitmap.CompressFormat.PNG
                "webp" -> Bitmap.CompressFormat.WEBP
                else -> null
            }
        }
}
