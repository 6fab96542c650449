/*
 * Tag strings shared by PainterErrorLayout and UI tests to locate each element.
 */
package com.telmedor.compose.error

object PainterErrorTestTags {
    const val IMAGE = "painter_error_image"
    const val TITLE = "painter_error_title"
    const val DESCRIPTION = "painter_error_description"
    const val BUTTON = "painter_error_button"
}
