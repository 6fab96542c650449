/*
 * Preview lambda that renders `AttachmentViewport` with a `File("test")` and empty click and
 * long-press handlers.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import androidx.compose.runtime.Composable
import java.io.File

@Suppress("unused")
internal val attachmentViewportPreview: @Composable () -> Unit = {
    AttachmentViewport(
        file = File("test"),
        onClick = {},
        onLongPress = {},
    )
}
