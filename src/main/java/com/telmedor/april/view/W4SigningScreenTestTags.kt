/*
 * Groups string constants, each with a shared prefix, that identify the parts of the W-4 signing
 * screen, such as the title, input, checkbox, preview and sign button, for UI tests.
 */
package com.telmedor.april.view

object W4SigningScreenTestTags {
    const val CHECKBOX = "W4_SIGNING_SCREEN_CHECKBOX"
    const val INPUT = "W4_SIGNING_SCREEN_INPUT"
    const val PREVIEW_BUTTON = "W4_SIGNING_SCREEN_PREVIEW_BUTTON"
    const val PREVIEW_CARD = "W4_SIGNING_SCREEN_PREVIEW_CARD"
    const val PREVIEW_IMAGE = "W4_SIGNING_SCREEN_PREVIEW_IMAGE"
    const val PREVIEW_TITLE = "W4_SIGNING_SCREEN_PREVIEW_TITLE"
    const val SIGN_BUTTON = "W4_SIGNING_SCREEN_SIGN_BUTTON"
    const val SUBTITLE = "W4_SIGNING_SCREEN_SUBTITLE"
    const val TITLE = "W4_SIGNING_SCREEN_TITLE"
}
