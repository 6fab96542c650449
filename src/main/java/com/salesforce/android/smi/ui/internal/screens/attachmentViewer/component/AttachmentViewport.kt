/*
 * Decodes an image file off the main thread and shows it fit to the page with zoom and tap
 * handling, or the file icon while decoding runs and when the file is not an image.
 */
package com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.FileIcon
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An image file filling the page, zoomable; a file that does not decode as an image shows the
 * file icon.
 */
@Composable
internal fun AttachmentViewport(
    file: File,
    modifier: Modifier = Modifier,
    onZoomChanged: (Float) -> Unit = {},
    onClick: () -> Unit = {},
    onLongPress: () -> Unit = {},
    contentDescription: String? = null,
) {
    // Keyed on file, so a new file restarts decoding from null.
    val image by produceState<ImageBitmap?>(null, file) {
        // decodeFile returns null for a file it cannot decode, which leaves the icon showing.
        value = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(file.path)?.asImageBitmap() }
    }
    // A local copy, since a delegated property cannot be smart-cast.
    val bitmap = image
    if (bitmap == null) {
        FileIcon(modifier.fillMaxSize().padding(SMIDimens.Padding.dp32), "", contentDescription)
    } else {
        // Fit scales the whole image into the page; zoom level, taps and long presses are reported
        // through zoomable.
        Image(
            bitmap = bitmap,
            contentDescription = contentDescription,
            contentScale = ContentScale.Fit,
            modifier = modifier.fillMaxSize().zoomable(onZoomChanged, onClick, onLongPress),
        )
    }
}
