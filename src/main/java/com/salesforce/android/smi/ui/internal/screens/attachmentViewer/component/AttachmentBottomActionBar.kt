/*
 * Draws the attachment viewer's bottom bar with three icon buttons: jump back to the chat feed,
 * save the shown file to media storage, and share it. Saving goes through a permission gate. On
 * grant, it starts saveFileToMediaStorage in a coroutine tied to this composition. On denial, it
 * shows a snackbar. Save and share both need asset.file, and when that is null they only log at
 * INFO level.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import android.Manifest
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Message
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.PermissionGate
import com.salesforce.android.smi.ui.internal.common.component.PermissionGateScope
import com.salesforce.android.smi.ui.internal.common.domain.extensions.shareFile
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.launch

/**
 * Log lines from this bar appear under the viewer route's logger name.
 */
private val logger = Logger.getLogger("AttachmentViewerRoute")

@Composable
fun AttachmentBottomActionBar(
    asset: FileAsset?,
    showSnackBar: (String) -> Unit,
    navigateToChatFeed: (entryId: String?) -> Unit,
) {
    val context = LocalContext.current
    // The scope is tied to this composable, so a save still running is cancelled if the bar leaves
    // composition.
    val scope = rememberCoroutineScope()

    Row(
        modifier = Modifier
            .background(color = MaterialTheme.branding.common.navigationBackground)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp32, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null asset, navigateToChatFeed receives a null entryId.
        IconButton(onClick = {
            navigateToChatFeed(asset?.parentEntryId)
        }) {
            Icon(
                tint = MaterialTheme.branding.common.actionBarIconFill,
                imageVector = Icons.AutoMirrored.Filled.Message,
                contentDescription = stringResource(id = R.string.smi_go_to_message)
            )
        }

        // These strings are resolved here because stringResource is composable and cannot be
        // called inside the plain onDenied and onGranted lambdas.
        val deniedMessage = stringResource(id = R.string.smi_image_download_denied_body)
        val savedMessage = stringResource(id = R.string.smi_image_saved_message)

        // Inside onGranted, the lambda parameter named asset is the file itself, shadowing the
        // FileAsset parameter.
        SaveFileButton(
            onDenied = {
                showSnackBar(deniedMessage)
            },
            onGranted = {
                (asset?.file)?.let { asset ->
                    scope.launch {
                        saveFileToMediaStorage(
                            context,
                            asset,
                            showSnackBar,
                            savedMessage
                        )
                    }
                } ?: logger.log(
                    Level.INFO,
                    "Cannot save file with entryId: ${asset?.id} to media storage"
                )
            }
        ) {
            // requestPermissions comes from the PermissionGateScope receiver. PermissionGate is
            // also handed the onGranted and onDenied callbacks passed above.
            IconButton(onClick = requestPermissions) {
                Icon(
                    tint = MaterialTheme.branding.common.actionBarIconFill,
                    imageVector = Icons.Default.Download,
                    contentDescription = stringResource(id = R.string.smi_accessibility_action_save_media)
                )
            }
        }

        // Sharing goes through no permission gate; a missing file is only logged with the asset
        // id.
        IconButton(onClick = {
            (asset?.file)?.let { file ->
                context.shareFile(file)
            } ?: logger.log(Level.INFO, "Cannot share file with entryId: ${asset?.id}")
        }) {
            Icon(
                tint = MaterialTheme.branding.common.actionBarIconFill,
                imageVector = Icons.Default.Share,
                contentDescription = stringResource(id = R.string.smi_accessibility_action_share_media)
            )
        }
    }
}

/**
 * Chooses which permission to hand to PermissionGate from the running SDK level. For example, API
 * 29 (Q) yields null, and API 28 yields WRITE_EXTERNAL_STORAGE.
 */
@Composable
private fun SaveFileButton(
    onDenied: () -> Unit,
    onGranted: () -> Unit,
    content: @Composable PermissionGateScope.() -> Unit,
) {
    // Scoped storage on Android 10+ needs no write permission
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        null
    } else {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
    // The content slot, which holds the download button, is rendered with the gate's scope as
    // receiver.
    PermissionGate(
        permission = permission,
        content = content,
        onDenied = onDenied,
        onGranted = onGranted
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun AttachmentBottomActionBarPreview() {
    // The preview uses a sample image asset with an empty mime type and no-op snackbar and
    // navigation callbacks.
    val asset = FileAsset.ImageAsset(name = "testname", mimeType = "")
    SMITheme {
        AttachmentBottomActionBar(asset, {}, {})
    }
}
