/*
 * Picks which status icon CapturePictureView shows, or hides it.
 */
package com.telmedor.android.upload.view

enum class PictureStatus {
    SUCCESS,
    ERROR,
    NONE,
}
