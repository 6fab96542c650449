/*
 * Builds sample chat display objects (file attachments, user messages and assistant messages) from
 * default arguments that any caller can override. Each function builds and returns one new object
 * with no shared state, so calls can happen in any order. The three attachment builders split the
 * filename into a display name and an extension in the same way.
 */
package com.telmedor.guschat.view.util

import android.net.Uri
import com.telmedor.guschat.view.DisplayAttachment
import com.telmedor.guschat.view.DisplayDeepLink
import com.telmedor.guschat.view.DisplayDeepLinkType
import com.telmedor.guschat.view.DisplayMessage
import com.telmedor.guschat.view.FileAttachmentState
import com.telmedor.guschat.view.MessageSendState
import com.telmedor.guschat.view.MessageSender
import com.telmedor.guschat.view.SelectedFile

/**
 * The default uri is built from filename, so overriding only filename also changes the uri.
 */
fun createSampleFileAttachment(
  filename: String = "sample_document.pdf",
  mimeType: String = "application/pdf",
  uri: Uri = Uri.parse("content://sample/file/$filename"),
  fileSize: Long = 1024L
): SelectedFile {
  // The display name is the text before the last dot and the extension is the uppercased text
  // after it: "archive.tar.gz" gives "archive.tar" and "GZ", while "README" gives "README" and an
  // empty extension. The state is always UPLOAD_SUCCESS.
  return SelectedFile(
    uri = uri,
    filename = filename,
    displayName = filename.substringBeforeLast('.', filename),
    fileExtension = filename.substringAfterLast('.', "").uppercase(),
    mimeType = mimeType,
    fileSize = fileSize,
    state = FileAttachmentState.UPLOAD_SUCCESS
  )
}

fun createSampleDisplayAttachment(
  filename: String = "sample_document.pdf",
  mimeType: String = "application/pdf",
  uri: Uri = Uri.parse("content://sample/file/$filename"),
  sizeFormatted: String = "1.0 KB"
): com.telmedor.guschat.view.DisplayAttachment {
  // sizeFormatted is passed as ready text and is not computed from a byte count.
  return com.telmedor.guschat.view.DisplayAttachment(
    uri = uri,
    filename = filename,
    displayName = filename.substringBeforeLast('.', filename),
    fileExtension = filename.substringAfterLast('.', "").uppercase(),
    mimeType = mimeType,
    sizeFormatted = sizeFormatted
  )
}

fun createSampleDisplayAttachmentWithError(
  filename: String = "failed_upload.pdf",
  mimeType: String = "application/pdf",
  uri: Uri = Uri.parse("content://sample/file/$filename"),
  sizeFormatted: String = "1.0 KB",
  uploadError: String = "Upload failed"
): com.telmedor.guschat.view.DisplayAttachment {
  // This differs from createSampleDisplayAttachment only in passing uploadError.
  return com.telmedor.guschat.view.DisplayAttachment(
    uri = uri,
    filename = filename,
    displayName = filename.substringBeforeLast('.', filename),
    fileExtension = filename.substringAfterLast('.', "").uppercase(),
    mimeType = mimeType,
    sizeFormatted = sizeFormatted,
    uploadError = uploadError
  )
}

fun createSampleUserMessage(
  content: String = "Hello! This is a sample user message.",
  attachments: List<com.telmedor.guschat.view.DisplayAttachment> = emptyList(),
  sendState: MessageSendState = MessageSendState.Sent
): DisplayMessage {
  return DisplayMessage(
    content = content,
    sender = MessageSender.USER,
    attachments = attachments,
    sendState = sendState
  )
}

fun createSampleAIMessage(
  content: String = "Hello! This is a sample AI response with **bold text**, *italic text*, `code`, and a [link](linkId1).",
): DisplayMessage {
  // This linkId matches the "(linkId1)" target in the default content. The link is attached even
  // when a caller passes content that does not refer to it.
  val deepLink = DisplayDeepLink(
    linkId = "linkId1",
    url = "https://www.google.com",
    type = DisplayDeepLinkType.EXTERNAL
  )
    
  return DisplayMessage(
    content = content,
    sender = MessageSender.ASSISTANT,
    deeplinks = listOf(deepLink)
  )
}
