package com.telmedor.guschat.view

/** True while the attachment is checking, uploading, failed to upload or is invalid. */
fun FileAttachmentState.isBlocking(): Boolean =
    this == FileAttachmentState.CHECKING ||
        this == FileAttachmentState.UPLOADING ||
        this == FileAttachmentState.UPLOAD_FAILED ||
        this == FileAttachmentState.INVALID
