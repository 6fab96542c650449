package com.telmedor.guschat.vm

/**
 * Configuration for file attachments: size limit, attachment count and allowed MIME types.
 */
data class FileAttachmentConfig(
    val maxFileSizeMB: Int = 25,
    // Limit to one attachment per message
    val maxFileAttachments: Int = 1,
    val allowedMimeTypes: Set<String> = DEFAULT_ALLOWED_MIME_TYPES,
) {
    companion object {
        const val MIME_TYPE_PNG = "image/png"
        /**
         * Both image/jpg and image/jpeg are in the default set.
         */
        const val MIME_TYPE_JPG = "image/jpg"
        const val MIME_TYPE_JPEG = "image/jpeg"
        const val MIME_TYPE_WEBP = "image/webp"
        const val MIME_TYPE_GIF = "image/gif"
        const val MIME_TYPE_PDF = "application/pdf"

        /**
         * A caller-supplied allowedMimeTypes replaces this whole set rather than adding to it.
         */
        val DEFAULT_ALLOWED_MIME_TYPES = setOf(
            MIME_TYPE_PNG,
            MIME_TYPE_JPG,
            MIME_TYPE_JPEG,
            MIME_TYPE_WEBP,
            MIME_TYPE_GIF,
            MIME_TYPE_PDF,
        )
    }
}
