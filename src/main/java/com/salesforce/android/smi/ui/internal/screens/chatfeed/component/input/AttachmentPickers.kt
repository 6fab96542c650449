package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import com.salesforce.android.smi.ui.internal.common.SMIFileProvider
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment
import java.io.File

/*
 * What the attachment menu does with what the pickers and the camera give back: each picked file
 * becomes an attachment of the next message, with the type its provider gives it.
 */

private const val CAMERA_MIME_TYPE = "image/jpeg"

private fun Context.attachmentOf(uri: Uri): Attachment = Attachment(uri, contentResolver.getType(uri).orEmpty())

internal fun onMultipleFilesPicked(onAttachmentsUpdated: (List<Attachment>) -> Unit, uris: List<Uri>, context: Context) {
    if (uris.isNotEmpty()) onAttachmentsUpdated(uris.map { context.attachmentOf(it) })
}

internal fun onPhotoPicked(onAttachmentsUpdated: (List<Attachment>) -> Unit, uri: Uri?, context: Context) {
    uri?.let { onAttachmentsUpdated(listOf(context.attachmentOf(it))) }
}

internal fun onPhotosPicked(onAttachmentsUpdated: (List<Attachment>) -> Unit, uris: List<Uri>, context: Context) =
    onMultipleFilesPicked(onAttachmentsUpdated, uris, context)

/** The picture the camera wrote to [uri]. */
internal fun onCameraPictureTaken(onAttachmentsUpdated: (List<Attachment>) -> Unit, uri: Uri?, context: Context) {
    uri?.let { onAttachmentsUpdated(listOf(Attachment(it, context.contentResolver.getType(it) ?: CAMERA_MIME_TYPE))) }
}

/**
 * With the camera permission granted: a new file in the chat's folder for the picture, handed to
 * [onPhotoUri] and to the camera through [takePictureLauncher].
 */
internal fun onCameraPermissionResult(
    context: Context,
    takePictureLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    onPhotoUri: (Uri) -> Unit,
) {
    val file = File(SMIFileProvider.directory(context), "photo_${System.currentTimeMillis()}.jpg")
    val uri = SMIFileProvider.uriFor(context, file)
    onPhotoUri(uri)
    takePictureLauncher.launch(uri)
}
