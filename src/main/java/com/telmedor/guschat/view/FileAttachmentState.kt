/*
 * Lists an attached file's checking, upload, result and invalid states.
 */
package com.telmedor.guschat.view

enum class FileAttachmentState {
    CHECKING,
    UPLOADING,
    UPLOAD_SUCCESS,
    UPLOAD_FAILED,
    INVALID,
}
