package com.telmedor.guschat.view

/** True when the attachment is a picture (an `image/` MIME type), shown as a thumbnail. */
val DisplayAttachment.isImage: Boolean
    get() = mimeType.startsWith("image/")
