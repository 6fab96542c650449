/*
 * Lists a message's files inside one bubble, each with a test tag and a click that passes its id.
 * An image asset with a file sits in a fixed 128dp square and shows a thumbnail decoded off the
 * main thread; it shows its icon while decoding runs or if decoding fails. Every other file shows
 * an icon and a one-line name. rememberThumbnail decodes in two passes: first the bounds, then a
 * subsampled bitmap.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.FileIcon
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Test tag of one file of an attachments message; the file's id follows it. */
internal const val ATTACHMENT_TAG = "smiAttachment:"

/**
 * The files of a message, one under the other: an image this device has as its picture (its icon
 * until the picture is loaded), any other file as its icon and name. A tap on a file opens it
 * ([onAttachmentClick] gets its id).
 */
@Composable
internal fun AttachmentsEntry(
    isOutboundMessage: Boolean,
    entryId: String,
    attachments: List<FileAsset>,
    onAttachmentClick: (String) -> Unit,
) {
    // The bubble's side follows isOutboundMessage, and no icon or footer is passed to it.
    MessageBubble(entryId = entryId, isSender = isOutboundMessage) {
        // An 8dp gap separates the files, which are stacked one under the other.
        Column(verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8)) {
            // Each asset gets its own modifier: a test tag of ATTACHMENT_TAG plus the id, and a
            // click that passes that same id.
            attachments.forEach { asset ->
                val modifier = Modifier.testTag(ATTACHMENT_TAG + asset.id).clickable { onAttachmentClick(asset.id) }
                // This is null for any asset that is not an ImageAsset, and also when the image's
                // file is null. Both cases take the icon-and-name row.
                val imageFile = (asset as? FileAsset.ImageAsset)?.file
                // The thumbnail box has a fixed size, so the feed does not shift when the picture
                // arrives.
                if (imageFile != null) {
                    // The picture's square keeps its size while the picture loads, so the feed does not move.
                    Box(modifier = modifier.size(SMIDimens.Size.dp128), contentAlignment = Alignment.Center) {
                        // rememberThumbnail returns null until decoding finishes, and stays null
                        // if decoding fails. In both cases the file icon is shown instead.
                        rememberThumbnail(imageFile)?.let { thumbnail ->
                            Image(bitmap = thumbnail, contentDescription = asset.name, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
                        } ?: FileIcon(Modifier, asset.fileMimeType, asset.name)
                    }
                } else {
                    // The width is capped at twice 128dp, so a long name is cut to one line with
                    // an ellipsis.
                    Row(modifier = modifier.widthIn(max = SMIDimens.Size.dp128 * 2), verticalAlignment = Alignment.CenterVertically) {
                        // The content description is null because the name text beside the icon
                        // already labels the file.
                        FileIcon(Modifier.padding(end = SMIDimens.Padding.dp8), asset.fileMimeType, null)
                        // The name uses the side's bubble text colour, so it matches the bubble it
                        // sits in.
                        Text(
                            text = asset.name,
                            style = MaterialTheme.typography.bodyMedium,
                            color = if (isOutboundMessage) MaterialTheme.branding.chatFeed.sentBubbleText else MaterialTheme.branding.chatFeed.receivedBubbleText,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Loads a scaled-down bitmap of [file] for display. It starts as null and is filled in once
 * decoding completes.
 */
@Composable
private fun rememberThumbnail(file: File): ImageBitmap? {
    // produceState is keyed on the file, so a different file restarts the load. The coroutine is
    // cancelled when the composable leaves the composition.
    val thumbnail by produceState<ImageBitmap?>(null, file) {
        // Decoding reads from disk, so it runs on the IO dispatcher instead of the main thread.
        value = withContext(Dispatchers.IO) {
            // The first pass reads only the dimensions into outWidth and outHeight, without
            // allocating pixels.
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // In bounds-only mode decodeFile returns no bitmap, so its result is ignored; only the
            // filled-in options are used.
            BitmapFactory.decodeFile(file.path, bounds)
            val options = BitmapFactory.Options().apply {
                // For example, a 4000×3000 image gives 4000 / 512 = 7. Images up to 1023px on the
                // long side give 1, meaning full size. A failed bounds read leaves the sizes at
                // -1, and maxOf(1, …) still yields 1.
                inSampleSize = maxOf(1, maxOf(bounds.outWidth, bounds.outHeight) / THUMBNAIL_SIZE)
            }
            // This is null if the file cannot be decoded, and then the box keeps showing the icon.
            BitmapFactory.decodeFile(file.path, options)?.asImageBitmap()
        }
    }
    // This returns the current state value. Composables reading it recompose when the bitmap
    // arrives.
    return thumbnail
}

/**
 * Target for the longest side in pixels. The sample size is derived from it, so decoded thumbnails
 * come out around this size or larger.
 */
private const val THUMBNAIL_SIZE = 512
