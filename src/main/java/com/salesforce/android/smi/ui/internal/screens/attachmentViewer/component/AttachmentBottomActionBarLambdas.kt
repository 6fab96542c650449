/*
 * Composable lambdas for the attachment viewer's bottom action bar, covering jump-to, download and
 * share icons and a save button. Each icon takes its painter from the themed icon set. Each is
 * tinted by passing the branding call-to-action color to `tintable` along with that same painter.
 * The save button runs in a `PermissionGateScope` and hands its click straight to that scope's
 * `requestPermissions`.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.PermissionGateScope
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * The jump-to icon draws no button of its own, so the caller supplies the click handling around
 * it.
 */
@Suppress("unused")
internal val attachmentBottomActionBarJumpToIcon: @Composable () -> Unit = {
    Icon(
        painter = MaterialTheme.icons.jumpTo,
        contentDescription = stringResource(R.string.smi_image_viewer_jump_to_photo_accessibility),
        tint = tintable(MaterialTheme.branding.common.ctaButtons, MaterialTheme.icons.jumpTo),
    )
}

/**
 * A click only calls `requestPermissions`; nothing here saves a file.
 */
@Suppress("unused")
internal val attachmentBottomActionBarSaveFileButton: @Composable PermissionGateScope.() -> Unit = {
    IconButton(
        onClick = requestPermissions
    ) {
        // The download icon is read only when this lambda runs during composition, after every
        // top-level value in the file is set. That makes its later declaration safe.
        attachmentBottomActionBarDownloadIcon.invoke()
    }
}

@Suppress("unused")
internal val attachmentBottomActionBarDownloadIcon: @Composable () -> Unit = {
    Icon(
        painter = MaterialTheme.icons.download,
        contentDescription = stringResource(R.string.smi_image_viewer_download_photo_accessibility),
        tint = tintable(MaterialTheme.branding.common.ctaButtons, MaterialTheme.icons.download),
    )
}

@Suppress("unused")
internal val attachmentBottomActionBarShareIcon: @Composable () -> Unit = {
    Icon(
        painter = MaterialTheme.icons.share,
        contentDescription = stringResource(R.string.smi_image_viewer_share_photo_accessibility),
        tint = tintable(MaterialTheme.branding.common.ctaButtons, MaterialTheme.icons.share),
    )
}
