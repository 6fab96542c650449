/*
 * Shared URI and MIME constants, plus helpers that derive a receipt's file name and MIME type from
 * the URL text alone.
 */
package com.telmedor.expenses.domain

const val CONTENT_PREFIX = "content://"

private const val FILE_PREFIX = "file://"

const val MIME_PDF = "application/pdf"

const val MIME_JPEG = "image/jpeg"

const val MIME_PNG = "image/png"

/**
 * Matches a quoted filename, raw or percent-encoded as %3D and %22, and captures the name without
 * its quotes. A name containing an encoded character such as %20 does not match.
 */
private val QUOTED_FILENAME_REGEX = Regex("""filename(?:%3D|=)(?:%22|")([^%"]+)(?:%22|")""")

private val SIMPLE_FILENAME_REGEX = Regex("""[?&]filename=([^&]+)""")

private const val PATH_SEPARATOR = "/"

private const val QUERY_SEPARATOR = "?"

private const val EXTENSION_SEPARATOR = "."

private const val EXT_JPG = "jpg"

private const val EXT_JPEG = "jpeg"

private const val EXT_PNG = "png"

private const val EXT_PDF = "pdf"

const val MIME_OCTET_STREAM = "application/octet-stream"

/**
 * Extracts the file name from a `filename` query parameter if present,
 * otherwise from the last path segment without the query.
 */
internal fun extractFileName(url: String): String {
    QUOTED_FILENAME_REGEX.find(url)?.let { return it.groupValues[1] }

    // Tried second so that a quoted value is captured without its quotes. The value runs to the
    // next & and is not URL-decoded.
    SIMPLE_FILENAME_REGEX.find(url)?.let { return it.groupValues[1] }

    return url.substringAfterLast(PATH_SEPARATOR).substringBefore(QUERY_SEPARATOR)
}

internal fun mimeTypeFromFileName(fileName: String): String =
    when (fileName.substringAfterLast(EXTENSION_SEPARATOR).lowercase()) {
        EXT_JPG, EXT_JPEG -> MIME_JPEG

        EXT_PNG -> MIME_PNG

        EXT_PDF -> MIME_PDF

        else -> MIME_OCTET_STREAM
    }
