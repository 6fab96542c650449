/*
 * Names four attachment outcomes: dismissing, the camera, or a photo or PDF picker.
 */
package com.telmedor.guschat.view.input

enum class AttachmentOption {
    DISMISS,
    CAMERA,
    PHOTO_PICKER,
    PDF_PICKER
}
