/*
 * Holds composable lambdas that draw the photo, camera and file icons, each at 24dp and tinted
 * from the current LocalContentColor via tintable, plus an empty 24dp Spacer after each icon. The
 * last lambda builds a BottomSheetMenu with empty callbacks for camera, gallery and PDF picking, a
 * default AttachmentConfiguration, and DialogProperties that turn off the platform default width
 * and system-window fitting. The lambdas share no state, and none of them calls another.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Shared composable lambdas used by the bottom sheet menu.
 */
object `ComposableSingletons$BottomSheetMenuKt` {

    // Photo icon tinted with the current content color.
    internal val `lambda$_13862384`: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.photo,
            contentDescription = null,
            modifier = Modifier.size(SMIDimens.Size.dp24),
            tint = LocalContentColor.current.tintable(MaterialTheme.icons.photo),
        )
    }

    /**
     * Empty block at the same 24dp size as the photo icon. It takes up the icon's footprint but
     * draws nothing.
     */
    internal val `lambda$1652011311`: @Composable () -> Unit = {
        Spacer(modifier = Modifier.size(SMIDimens.Size.dp24))
    }

    // Camera icon tinted with the current content color.
    internal val `lambda$_439952135`: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.camera,
            contentDescription = null,
            modifier = Modifier.size(SMIDimens.Size.dp24),
            tint = LocalContentColor.current.tintable(MaterialTheme.icons.camera),
        )
    }


    /**
     * Same 24dp empty block as the one after the photo icon, here placed after the camera icon.
     */
    internal val `lambda$_1558132648`: @Composable () -> Unit = {
        Spacer(modifier = Modifier.size(SMIDimens.Size.dp24))
    }

    // File icon tinted with the current content color.
    internal val `lambda$185246091`: @Composable () -> Unit = {
        Icon(
            painter = MaterialTheme.icons.file,
            contentDescription = null,
            modifier = Modifier.size(SMIDimens.Size.dp24),
            tint = LocalContentColor.current.tintable(MaterialTheme.icons.file),
        )
    }

    /**
     * Third 24dp Spacer, identical to the other two. A change to the icon size needs the same
     * change in all three spacers for the sizes to stay matched.
     */
    internal val `lambda$_1269079190`: @Composable () -> Unit = {
        Spacer(modifier = Modifier.size(SMIDimens.Size.dp24))
    }

    // Menu with no-op callbacks and default attachment configuration.
    internal val `lambda$845753822`: @Composable () -> Unit = {
        BottomSheetMenu(
            menuScheme = true,
            elementColor = 3,
            getFileFromCamera = {},
            getPhotoFromGallery = {},
            getPdfFromPicker = {},
            supportedFileTypes = AttachmentConfiguration(),
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
        )
    }

}
