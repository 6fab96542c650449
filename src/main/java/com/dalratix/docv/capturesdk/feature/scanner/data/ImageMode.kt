package com.dalratix.docv.capturesdk.feature.scanner.data

/**
 * Image mode used in the scanner module.
 */
internal enum class ImageMode {
    /**
     * Reordering these entries changes ordinal() and compareTo results.
     */
    DEBUG,
    PREVIEW
}
