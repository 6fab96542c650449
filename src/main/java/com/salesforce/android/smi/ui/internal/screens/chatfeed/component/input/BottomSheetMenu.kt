/*
 * Shows a dialog anchored to the bottom of the screen that lets the user pick photos or videos,
 * take a camera photo, or pick files, and hands the results to onAttachmentsUpdated. Every
 * activity-result launcher is registered on each composition, before the visibility check, so
 * results can still arrive after the menu has been dismissed. Each result is passed, inside a
 * coroutine, to a helper such as onPhotosPicked or onCameraPictureTaken. The camera path runs in a
 * fixed order: a permission request, then onCameraPermissionResult, which can store a URI in
 * saveable state, then the take-picture result, which reads that stored URI back. Each menu item
 * checks the number of free attachment slots (at most five) before it launches anything, and every
 * item closes the dialog when clicked.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.outlined.AttachFile
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.Attachment
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import kotlinx.coroutines.launch

/**
 * Permission requested by the camera item before the take-picture launcher can be used.
 */
private const val CAMERA_PERMISSION = "android.permission.CAMERA"

@Composable
fun BottomSheetMenu(
    isActionMenuVisible: Boolean,
    currentAttachmentsSize: Int,
    onDismiss: () -> Unit,
    onAttachmentsUpdated: (List<Attachment>) -> Unit,
    showSnackBar: (String) -> Unit,
    attachmentConfiguration: AttachmentConfiguration,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Free slots out of five, worked from the number already attached: 3 attached gives 2, and 5
    // or more gives 0.
    val remainsAttachments = currentAttachmentsSize.availableAttachmentRoom()

    // Opens the system document picker with no item limit, so the count of free slots is not
    // applied to this path.
    val pickMultipleFileDocumentLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            coroutineScope.launch {
                onMultipleFilesPicked(onAttachmentsUpdated, uris, context)
            }
        }

    // With a single free slot the single photo picker is used, otherwise the multiple one limited to the free slots
    val photoPickerLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>? = if (remainsAttachments == 1) {
        // The single picker returns one nullable URI, and that value is passed to onPhotoPicked
        // unchanged.
        rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            coroutineScope.launch {
                onPhotoPicked(onAttachmentsUpdated, uri, context)
            }
        }
    } else if (remainsAttachments in 2..5) {
        // The multi-picker is capped at the number of free slots, so with 4 free slots at most 4
        // items come back.
        rememberLauncherForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                remainsAttachments
            )
        ) { uris ->
            coroutineScope.launch {
                onPhotosPicked(onAttachmentsUpdated, uris, context)
            }
        }
    } else {
        // With no free slots there is no photo launcher. launchMenuAction already shows the limit
        // snackbar for 0, so the null launcher is never used.
        null
    }

    // Saveable so the URI survives an activity recreation while the camera app is in front; the
    // take-picture callback needs it afterwards.
    var cameraPhotoUri by rememberSaveable { mutableStateOf<Uri?>(null) }

    val takePictureLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
            if (taken) {
                // Runs only when TakePicture reports true, meaning the camera saved an image to
                // the given URI.
                coroutineScope.launch {
                    onCameraPictureTaken(onAttachmentsUpdated, cameraPhotoUri, context)
                }
            }
        }

    val cameraPermissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                coroutineScope.launch {
                    // Receives the take-picture launcher and a setter. Any URI passed to the
                    // setter is stored so the take-picture callback above can read it.
                    onCameraPermissionResult(context, takePictureLauncher) {
                        cameraPhotoUri = it
                    }
                }
            }
        }

    // Only the dialog depends on visibility; the launchers above stay registered whether it is
    // shown or not.
    if (isActionMenuVisible) {

        // A file type counts as supported when the configuration lists at least one allowed entry
        // for it.
        val supportImages = attachmentConfiguration.allowedFileTypes.image.isNotEmpty()
        val supportVideos = attachmentConfiguration.allowedFileTypes.video.isNotEmpty()
        BottomDialogContainer(
            properties = properties,
            onDismiss = onDismiss,
        ) {

            // The gallery item appears when images, videos or both are allowed.
            if (supportImages || supportVideos) {
                CardMenuItem(
                    titleRes = R.string.smi_feed_action_menu_photo_send,
                    leadingIcon = {
                        Icon(imageVector = Icons.Outlined.Image, contentDescription = null)
                    },
                    trailingIcon = {
                        Icon(imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight, contentDescription = null)
                    },
                    onClick = {
                        context.launchMenuAction(
                            remainsAttachments,
                            showSnackBar
                        ) {
                            // Reached only when 1 to 5 slots are free, and in that range the
                            // launcher is always non-null.
                            photoPickerLauncher?.run {
                                launch(
                                    PickVisualMediaRequest(
                                        when {
                                            // The media filter follows the configuration: both
                                            // types allowed gives ImageAndVideo, images only gives
                                            // ImageOnly, and otherwise VideoOnly.
                                            supportImages && supportVideos -> ActivityResultContracts.PickVisualMedia.ImageAndVideo
                                            supportImages -> ActivityResultContracts.PickVisualMedia.ImageOnly
                                            else -> ActivityResultContracts.PickVisualMedia.VideoOnly
                                        }
                                    )
                                )
                            }
                        }

                        onDismiss()
                    }
                )
            }

            // The camera item is offered only when images are allowed, because it produces a
            // photo.
            if (supportImages) {
                CardMenuItem(
                    titleRes = R.string.smi_feed_action_menu_photo_take,
                    leadingIcon = {
                        Icon(imageVector = Icons.Outlined.PhotoCamera, contentDescription = null)
                    },
                    trailingIcon = {
                        Icon(imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight, contentDescription = null)
                    },
                    onClick = {
                        context.launchMenuAction(remainsAttachments, showSnackBar) {
                            // The camera is not opened here. The permission callback opens it, and
                            // only when permission is granted.
                            cameraPermissionLauncher.launch(CAMERA_PERMISSION)
                        }
                        onDismiss()
                    }
                )
            }

            // The file item is always shown, whatever the configuration allows, and it opens the
            // document picker for any MIME type.
            CardMenuItem(
                titleRes = R.string.smi_feed_action_menu_file_send,
                leadingIcon = {
                    Icon(imageVector = Icons.Outlined.AttachFile, contentDescription = null)
                },
                trailingIcon = {
                    Icon(imageVector = Icons.AutoMirrored.Outlined.KeyboardArrowRight, contentDescription = null)
                },
                showSeparator = true,
                onClick = {
                    context.launchMenuAction(
                        remainsAttachments,
                        showSnackBar
                    ) {
                        pickMultipleFileDocumentLauncher.launch(
                            arrayOf("*/*")
                        )
                    }
                    onDismiss()
                }
            )
        }
    }
}

/**
 * Clamped to 0..max, so an over-full count gives 0 instead of a negative number, and a negative
 * count gives at most max.
 */
private fun Int.availableAttachmentRoom(
    max: Int = 5
): Int {
    return (max - this).coerceIn(0, max)
}

private fun Context.launchMenuAction(
    availableItems: Int,
    showSnackBar: (String) -> Unit,
    launchBlock: () -> Unit,
) {
    // Runs the launch only when 1 to 5 slots are free; for 0 it shows the localized
    // attachment-limit message instead.
    when (availableItems) {
        in 1..5 -> launchBlock()
        else -> {
            val errorMessage =
                getString(R.string.smi_alert_attachment_limit_reached)
            showSnackBar(errorMessage)
        }
    }
}

@Composable
private fun BottomDialogContainer(
    properties: DialogProperties,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // The default properties turn off platform width, so the Box below can span the full screen
    // width.
    Dialog(onDismiss, properties) {
        // Lighter dim behind the dialog
        val dimView: View = LocalView.current
        val alpha = 0.2f
        // The dialog window is reached through the parent of the composed view. If that parent is
        // not a DialogWindowProvider, the window is null and the default dim stays.
        val window = (dimView.parent as? DialogWindowProvider)?.window
        window?.setDimAmount(alpha)
        Box(
            modifier = Modifier.fillMaxSize().padding(SMIDimens.Padding.dp8),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Two stacked cards 8dp apart: the caller's menu items, then a separate Cancel card
            // that only calls onDismiss.
            Column(verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8)) {
                CardMenu(content = content)
                CardMenu {
                    CardMenuItem(
                        title = stringResource(id = R.string.smi_action_cancel),
                        showSeparator = true,
                        textStyle = MaterialTheme.typography.titleLarge,
                        onClick = onDismiss
                    )
                }
            }
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@PreviewLightDark
private fun BottomActionMenuPreview() {
    // The preview only wraps an empty theme, so it renders no menu.
    SMITheme {

    }
}
