package com.telmedor.guschat.view.input

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.RoundedCornerShape
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.ShadowToken
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral1200
import com.telmedor.compose.theme.Neutral1400
import com.telmedor.compose.theme.Neutral1500
import com.telmedor.compose.theme.Neutral1900
import com.telmedor.compose.theme.Neutral200
import com.telmedor.compose.theme.Neutral600
import com.telmedor.compose.theme.Neutral800
import com.telmedor.compose.theme.Neutral900
import com.telmedor.compose.theme.Neutral100
import com.telmedor.compose.theme.Error100
import com.telmedor.compose.theme.Error800
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.guschat.R
import com.telmedor.guschat.view.ChatTestTags
import com.telmedor.guschat.view.DisplayAttachment
import com.telmedor.guschat.view.FileAttachmentState
import com.telmedor.guschat.view.GusTheme
import com.telmedor.guschat.view.SelectedFile
import com.telmedor.robots.testTag

/**
 * Shared rounded corner shape for file attachment components.
 */
private val FileAttachmentRoundedCornerShape = RoundedCornerShape(RadiusToken.Custom(Dp(12f)))

/**
 * Default shadow elevation token for file attachment components.
 */
private val FileAttachmentShadowToken = ShadowToken.Semantic.NONE

/**
 * FileAttachmentBubble Composable
 *
 * Adaptive file attachment component with multi-state support.
 * Displays file information with a removal button; PDFs are shown as a file card,
 * everything else as an image thumbnail.
 */
@Composable
fun FileAttachmentBubble(
    file: SelectedFile,
    onRemove: (() -> Unit)?,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Neutral0,
    contentColor: Color = Neutral1900,
    iconBackgroundColor: Color = Neutral200,
    shape: Shape = FileAttachmentRoundedCornerShape,
) {
    // CHECKING and UPLOADING both show a spinner, while UPLOAD_FAILED and INVALID both show the
    // error look. Any other state, such as UPLOAD_SUCCESS, shows neither.
    val showProgress = file.state == FileAttachmentState.CHECKING || file.state == FileAttachmentState.UPLOADING
    val showError = file.state == FileAttachmentState.UPLOAD_FAILED || file.state == FileAttachmentState.INVALID
    // Route to appropriate component based on MIME type
    if (file.mimeType == "application/pdf") {
        // Only an exact "application/pdf" match gets the file card. Every other MIME type,
        // including non-image documents, falls through to the image thumbnail.
        FileAttachment(
            fullFilename = file.filename,
            displayName = file.displayName,
            fileExtension = file.fileExtension,
            mimeType = file.mimeType,
            showProgress = showProgress,
            uploadProgress = file.uploadProgress,
            showError = showError,
            showErrorIcon = showError,
            showRemoveButton = true,
            onRemove = onRemove,
            modifier = modifier,
            shape = shape,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            iconBackgroundColor = iconBackgroundColor,
        )
    } else {
        // The colour and shape parameters are not passed to the thumbnail. It always uses the
        // shared rounded shape and the Surface default colour.
        ImageAttachment(
            filename = file.filename,
            uri = file.uri,
            modifier = modifier,
            mimeType = file.mimeType,
            showProgress = showProgress,
            uploadProgress = file.uploadProgress,
            showError = showError,
            showRemoveButton = true,
            onRemove = onRemove,
        )
    }
}

/**
 * Attachment dock row - displays selected file attachments in a horizontal list.
 */
@Composable
fun SelectedFilesRow(
    selectedFiles: List<SelectedFile>,
    onRemoveFile: (SelectedFile) -> Unit,
    modifier: Modifier = Modifier,
) {
    // No end padding is set, so the last bubble can scroll right up to the trailing edge.
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = SpacingToken.Base.S200,
                top = SpacingToken.Base.S200,
                bottom = SpacingToken.Base.S200,
            ),
        horizontalArrangement = spacedBy(SpacingToken.Base.S200),
    ) {
        // Keys must be unique within the list, so two selected files with the same URI string make
        // the lazy list throw. Keying by URI also keeps each bubble's state attached to its file
        // when an earlier file is removed.
        items(
            selectedFiles,
            key = { it.uri.toString() },
        ) { attachment ->
            FileAttachmentBubble(
                file = attachment,
                onRemove = { onRemoveFile(attachment) },
            )
        }
    }
}

/**
 * Display attachment bubble for uploaded attachments
 * (with automatic MIME type routing).
 * Similar to FileAttachmentBubble but optimized for display-only scenarios.
 *
 * @param attachment The uploaded attachment to display
 * @param modifier The modifier to be applied to the component
 * @param backgroundColor Container color
 * @param contentColor Text and content color
 * @param iconBackgroundColor Icon background color
 * @param shape The shape of the attachment
 * @param shadowElevation The shadow elevation token
 * @param showError Whether the attachment is in an error state
 */
@Composable
fun DisplayAttachmentBubble(
    attachment: DisplayAttachment,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Neutral200,
    contentColor: Color = Neutral1900,
    iconBackgroundColor: Color = Neutral0,
    shape: Shape = FileAttachmentRoundedCornerShape,
    shadowElevation: ShadowToken = FileAttachmentShadowToken,
    showError: Boolean = false,
) {
    // An attachment counts as failed if it carries an upload error or the caller forces the flag.
    // Either source alone is enough.
    val hasError = attachment.uploadError != null || showError
    // MIME type routing - same logic as FileAttachmentBubble but with minimal states
    if (attachment.mimeType == "application/pdf") {
        // Progress and the remove button keep their defaults of off here. On error, the whole card
        // background switches to Error100 in addition to the red border.
        FileAttachment(
            fullFilename = attachment.filename,
            displayName = attachment.displayName,
            fileExtension = attachment.fileExtension,
            mimeType = attachment.mimeType,
            modifier = modifier.fillMaxWidth(),
            // Display-only: no progress or remove button for uploaded files
            showError = hasError,
            showErrorIcon = hasError,
            shape = shape,
            backgroundColor = if (hasError) Error100 else backgroundColor,
            contentColor = contentColor,
            iconBackgroundColor = iconBackgroundColor,
            shadowElevation = shadowElevation,
        )
    } else {
        // The thumbnail here gets neither progress nor a remove button. Error is its only state.
        ImageAttachment(
            filename = attachment.filename,
            uri = attachment.uri,
            modifier = modifier,
            mimeType = attachment.mimeType,
            showError = hasError,
            shadowElevation = shadowElevation,
        )
    }
}

/**
 * File attachment UI component for displaying non-image files.
 * Shows a file icon, the display name (middle-truncated) and the file extension.
 *
 * @param fullFilename The full filename including extension
 * @param displayName The filename without extension for primary display
 * @param fileExtension The file extension for secondary display
 * @param mimeType The MIME type of the file for icon selection
 * @param modifier The modifier to be applied to the component
 * @param showProgress Whether to show upload progress indicator
 * @param uploadProgress The upload progress, or null for an indeterminate indicator
 * @param showError Whether to show error state main component display
 * @param showErrorIcon Whether to show error state icon
 * @param showRemoveButton Whether to show the remove button
 * @param onRemove Callback when the remove button is clicked
 * @param shadowElevation The shadow elevation token
 */
@Composable
private fun FileAttachment(
    fullFilename: String,
    displayName: String,
    fileExtension: String,
    mimeType: String,
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
    uploadProgress: Float? = null,
    showError: Boolean = false,
    showErrorIcon: Boolean = false,
    showRemoveButton: Boolean = false,
    onRemove: (() -> Unit)? = null,
    shape: Shape,
    backgroundColor: Color,
    contentColor: Color,
    iconBackgroundColor: Color,
    shadowElevation: ShadowToken = FileAttachmentShadowToken,
) {
    val backgroundShape = shape
    // A null border draws none, so the outline appears only in the error state. It uses the same
    // stroke width as outlined buttons.
    val surfaceBorder = if (showError) {
        BorderStroke(
            width = dimensionResource(id = R.dimen.button_outline_stroke_width),
            color = Error800,
        )
    } else {
        null
    }

    val accessibilityDescription = buildFileAccessibilityDescription(
        filename = fullFilename,
        mimeType = mimeType,
        showProgress = showProgress,
        uploadProgress = uploadProgress,
        showError = showError,
    )

    // The caller's modifier comes before size, so a caller fillMaxWidth (as in
    // DisplayAttachmentBubble) fixes the width and the width given here is coerced to it. Only the
    // height then stays at the dimension value.
    Surface(
        modifier = modifier
            .size(
                width = dimensionResource(R.dimen.file_attachment_width),
                height = dimensionResource(R.dimen.file_attachment_height),
            ),
        shape = backgroundShape,
        color = backgroundColor,
        shadowElevation = shadowElevation.elevation,
        border = surfaceBorder,
    ) {
        // The side padding shrinks from S300 to S200 when the remove button is present, leaving
        // room for it at the end of the row.
        Row(
            modifier = Modifier.Companion
                .padding(
                    start = if (showRemoveButton) SpacingToken.Base.S200 else SpacingToken.Base.S300,
                    top = SpacingToken.Base.S200,
                    end = if (showRemoveButton) SpacingToken.Base.S200 else SpacingToken.Base.S300,
                    bottom = SpacingToken.Base.S200,
                ),
            horizontalArrangement = spacedBy(SpacingToken.Base.S200),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Left section - File icon and content in horizontal layout
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clearAndSetSemantics {
                        // This replaces the semantics of the icon and both texts with one spoken
                        // description. The remove button sits outside this Row, so it stays a
                        // separate focusable target.
                        contentDescription = accessibilityDescription
                    },
                horizontalArrangement = spacedBy(SpacingToken.Base.S200),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // File Icon
                FileIcon(
                    mimeType = mimeType,
                    modifier = Modifier.size(dimensionResource(R.dimen.size_40)),
                    showProgress = showProgress,
                    uploadProgress = uploadProgress,
                    showErrorIcon = showErrorIcon,
                    backgroundColor = iconBackgroundColor,
                )

                // File information
                Column(
                    modifier = Modifier.Companion.padding(
                        start = SpacingToken.Base.S100,
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Primary filename - single line, truncated in the middle
                    WorkbenchText(
                        data = StringData.RawValue(displayName),
                        typefaceToken = TypefaceToken.Body,
                        modifier = Modifier.Companion
                            .padding(
                                top = SpacingToken.Base.S100,
                            ),
                        color = contentColor,
                        fontWeight = FontWeight.Medium,
                        overflow = TextOverflow.MiddleEllipsis,
                        maxLines = 1,
                    )

                    // Secondary file extension
                    WorkbenchText(
                        data = StringData.RawValue(fileExtension),
                        typefaceToken = TypefaceToken.Caption,
                        modifier = Modifier.Companion
                            .padding(
                                top = SpacingToken.Base.S100,
                            ),
                        color = Neutral1400,
                    )
                }
            }

            // Remove button (only if requested)
            if (showRemoveButton && onRemove != null) {
                RemoveButton(
                    onRemove = onRemove,
                )
            }
        }
    }
}

/**
 * Remove button component for file attachment bubble.
 * Ensures consistent styling and behavior for the remove button.
 */
@Composable
private fun RemoveButton(
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The background is applied before size, so the circle is drawn at the final button size. The
    // test tag lets UI tests find the button.
    IconButton(
        onClick = onRemove,
        modifier = modifier
            .testTag(ChatTestTags.REMOVE_FILE_BUTTON)
            .background(Neutral200, CircleShape)
            .size(dimensionResource(R.dimen.attachment_remove_button_size)),
    ) {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
        )
    }
}

/**
 * Builds accessibility content description for file attachments.
 * Returns a complete description including the localized file type and state.
 */
@Composable
private fun buildFileAccessibilityDescription(
    filename: String,
    mimeType: String,
    showProgress: Boolean,
    uploadProgress: Float?,
    showError: Boolean,
): String {
    // A PDF needs an exact match. Any type starting with "image/" is read as an image, and
    // everything else, including an empty string, is read as a generic file.
    val baseFileTypeInfo = when (mimeType) {
        "application/pdf" -> stringResource(R.string.file_type_pdf)
        else -> {
            if (mimeType.startsWith("image/")) {
                stringResource(R.string.file_type_image)
            } else {
                stringResource(R.string.file_type_file)
            }
        }
    }

    // Error wins over progress. A known progress value is spoken as a percentage, and progress
    // without a value is spoken as checking. With 0.456f the percentage is (45.6).toInt() = 45,
    // because toInt truncates rather than rounds.
    val stateInfo = when {
        showError -> ", " + stringResource(R.string.file_state_upload_failed)
        showProgress && uploadProgress != null -> {
            val percentage = (uploadProgress * 100).toInt()
            ", " + stringResource(R.string.file_state_uploading_progress, percentage)
        }

        showProgress -> ", " + stringResource(R.string.file_state_checking)
        else -> ""
    }

    // The result has the form "<type>: <filename>" plus an optional ", <state>", for example "PDF:
    // report.pdf, upload failed" once localized.
    return "$baseFileTypeInfo: $filename$stateInfo"
}

/**
 * File attachment UI component for images displaying only as a image.
 * Shows a thumbnail with optional progress, error overlay and remove button.
 *
 * @param filename The filename for accessibility and content description
 * @param uri The image to load
 * @param modifier The modifier to be applied to the component
 * @param mimeType The MIME type of the file for the accessibility description
 * @param showProgress Whether to show upload progress indicator
 * @param uploadProgress The upload progress, or null for an indeterminate indicator
 * @param showError Whether to show the error state
 * @param showRemoveButton Whether to show the remove button
 * @param onRemove Callback when the remove button is clicked
 * @param shadowElevation The shadow elevation token
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun ImageAttachment(
    filename: String,
    uri: Uri,
    modifier: Modifier = Modifier,
    mimeType: String = "image/*",
    showProgress: Boolean = false,
    uploadProgress: Float? = null,
    showError: Boolean = false,
    showRemoveButton: Boolean = false,
    onRemove: (() -> Unit)? = null,
    shadowElevation: ShadowToken = FileAttachmentShadowToken,
) {
    // The text reflects the same flags that drive the overlays, so spoken state matches the visual
    // state.
    val accessibilityDescription = buildFileAccessibilityDescription(
        filename = filename,
        mimeType = mimeType,
        showProgress = showProgress,
        uploadProgress = uploadProgress,
        showError = showError,
    )

    // The same shape clips both the Surface and the image, so the photo corners match the border.
    val errShreddedShape = FileAttachmentRoundedCornerShape
    val surfaceBorder = if (showError) {
        BorderStroke(
            width = dimensionResource(R.dimen.button_outline_stroke_width),
            color = Error800,
        )
    } else {
        null
    }

    // Fixed square size
    Surface(
        modifier = modifier
            .size(dimensionResource(R.dimen.image_attachment_width)),
        shape = errShreddedShape,
        shadowElevation = shadowElevation.elevation,
        border = surfaceBorder,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Background container with conditional modifiers
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clearAndSetSemantics {
                        contentDescription = accessibilityDescription
                    }
                    .then(
                        when {
                            // Error takes precedence over progress, so only one dimming layer is
                            // ever drawn. drawContent runs first so the translucent rect lands on
                            // top of the image; reversing the two calls would hide the tint under
                            // the thumbnail.
                            showError -> Modifier.drawWithContent {
                                drawContent()
                                drawRect(Neutral1900, alpha = 0.3f)
                            }

                            showProgress -> Modifier.drawWithContent {
                                drawContent()
                                drawRect(Neutral1500, alpha = 0.25f)
                            }

                            else -> Modifier
                        },
                    ),
            ) {
                // Image content
                GlideImage(
                    model = uri,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(errShreddedShape),
                    contentScale = ContentScale.Crop,
                    loading = placeholder(R.drawable.circular_progress_bar),
                    failure = placeholder(R.drawable.outline_broken_image_24),
                )

                // Error overlay - show error icon
                if (showError) {
                    // The icon is white so it stays visible on top of the dark error tint.
                    Icon(
                        imageVector = Icons.Outlined.ErrorOutline,
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.circular_load_indicator_size))
                            .align(Alignment.Center),
                        tint = Neutral0,
                    )
                }

                // Progress indicator overlay
                if (showProgress) {
                    // A non-null value draws a determinate ring from 0 to 1. A null value draws
                    // the indeterminate spinner, matching the "checking" wording in the
                    // description.
                    if (uploadProgress != null) {
                        CircularProgressIndicator(
                            progress = { uploadProgress },
                            modifier = Modifier
                                .size(dimensionResource(R.dimen.circular_load_indicator_size))
                                .align(Alignment.Center),
                            color = Neutral800,
                        )
                    } else {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(dimensionResource(R.dimen.circular_load_indicator_size))
                                .align(Alignment.Center),
                            color = Neutral800,
                        )
                    }
                }
            }

            // Remove button
            if (showRemoveButton && onRemove != null) {
                // The button is added after the inner Box, so it draws above the image and
                // overlays. Being outside the cleared semantics, it keeps its own click and test
                // tag.
                RemoveButton(
                    onRemove = onRemove,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            top = SpacingToken.Base.S200,
                            end = SpacingToken.Base.S200,
                        ),
                )
            }
        }
    }
}

/**
 * File icon component for attachment bubble.
 * Shows document icon or error state based on the file type and state.
 */
@Composable
private fun FileIcon(
    mimeType: String,
    modifier: Modifier = Modifier,
    showProgress: Boolean = false,
    uploadProgress: Float? = null,
    showErrorIcon: Boolean = false,
    backgroundColor: Color = Neutral0,
    tint: Color = Neutral900,
) {
    // The rounded background gives the icon a tile behind it. Icon and spinner are both centred
    // inside it.
    Box(
        modifier = modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(RadiusToken.Base.R200),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Icon or error indicator
        if (showErrorIcon) {
            // The error icon replaces the document icon rather than overlaying it, so the file
            // type is no longer visible in this state.
            Icon(
                Icons.Outlined.ErrorOutline,
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.size_24)),
                tint = Error800, // Use semantic error color token
            )
        } else {
            // A PDF gets the document-file drawable, while any other type routed here gets the
            // generic document drawable.
            Icon(
                painter = painterResource(
                    id = if (mimeType == "application/pdf") {
                        R.drawable.ic_document_file // PDF-specific icon
                    } else {
                        R.drawable.ic_document // Generic document icon
                    },
                ),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.size_24)),
                tint = tint,
            )
        }

        // Progress indicator overlay
        if (showProgress) {
            // The spinner is drawn over the document or error icon, not instead of it, since both
            // sit centred in the same Box.
            if (uploadProgress != null) {
                CircularProgressIndicator(
                    progress = { uploadProgress },
                    modifier = Modifier.size(dimensionResource(R.dimen.size_20)),
                    color = Neutral800,
                )
            } else {
                CircularProgressIndicator(
                    modifier = Modifier.size(dimensionResource(R.dimen.size_20)),
                    color = Neutral800,
                )
            }
        }
    }
}

/**
 * Attachment menu button component with dropdown menu.
 *
 * @param expanded Whether the menu is expanded
 * @param enabled Whether the button is enabled
 * @param onButtonClick Callback when the button is clicked
 * @param onDismiss Callback when the menu is dismissed
 * @param onCameraClick Callback when camera option is selected
 * @param onPhotoPickerClick Callback when photo picker option is selected
 * @param onPdfPickerClick Callback when PDF picker option is selected
 * @param modifier The modifier to be applied to the button
 */
@Composable
fun AttachmentMenuButton(
    expanded: Boolean,
    enabled: Boolean,
    onButtonClick: () -> Unit,
    onDismiss: () -> Unit,
    onCameraClick: () -> Unit,
    onPhotoPickerClick: () -> Unit,
    onPdfPickerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Wrapping the button and menu in one Box anchors the dropdown to the button's position.
    Box(modifier = modifier) {
        FilledTonalIconButton(
            onClick = onButtonClick,
            modifier = Modifier
                .testTag(ChatTestTags.ATTACHMENT_BUTTON)
                .size(dimensionResource(R.dimen.size_48)),
            enabled = enabled,
            colors = IconButtonColors(
                containerColor = Neutral200,
                contentColor = Neutral1200,
                disabledContainerColor = Neutral100,
                disabledContentColor = Neutral600,
            ),
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = null,
            )
        }

        // Menu items call only their own callback and never onDismiss. The caller must set
        // expanded to false after a selection, or the menu stays open.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismiss,
            containerColor = Neutral0,
        ) {
            AttachmentMenuItem(
                iconResId = R.drawable.ic_camera,
                textResId = R.string.take_photo,
                onClick = onCameraClick,
            )

            AttachmentMenuItem(
                iconResId = R.drawable.ic_image_picture,
                textResId = R.string.choose_photos,
                onClick = onPhotoPickerClick,
            )

            AttachmentMenuItem(
                iconResId = R.drawable.ic_document_file,
                textResId = R.string.choose_pdf,
                onClick = onPdfPickerClick,
            )
        }
    }
}

/**
 * Individual attachment menu item component.
 * Reduces code duplication for menu items while maintaining consistent styling.
 *
 * @param iconResId The icon resource ID
 * @param textResId The text resource ID
 * @param onClick Callback when the menu item is clicked
 */
@Composable
fun AttachmentMenuItem(iconResId: Int, textResId: Int, onClick: () -> Unit) {
    // The icon and label sit together in the text slot, so the whole row stays one clickable item.
    DropdownMenuItem(
        text = {
            Row(
                horizontalArrangement = spacedBy(SpacingToken.Base.S300),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.size_24)),
                )
                WorkbenchText(
                    StringData.Resource(textResId),
                    TypefaceToken.Body,
                    modifier = Modifier.Companion.padding(top = SpacingToken.Base.S100),
                    color = Neutral1900,
                )
            }
        },
        onClick = onClick,
    )
}

// region Preview helpers

/**
 * Creates a sample SelectedFile for previews.
 */
private fun createSampleFileAttachmentUI(
    filename: String = "sample_document.pdf",
    mimeType: String = "application/pdf",
    uri: Uri = Uri.parse("content://sample/file"),
    fileSize: Long = 1024L,
): SelectedFile {
    // With no dot, substringBeforeLast returns the whole name and the extension becomes empty.
    // "photo.jpg" gives "photo" and "JPG", and "archive.tar.gz" gives "archive.tar" and "GZ".
    val sampleDisplayName = filename.substringBeforeLast('.', filename)
    val sampleFileExtension = filename.substringAfterLast('.', "").uppercase()
    return SelectedFile(
        uri = uri,
        filename = filename,
        displayName = sampleDisplayName,
        fileExtension = sampleFileExtension,
        fileSize = fileSize,
        mimeType = mimeType,
        state = FileAttachmentState.UPLOAD_SUCCESS,
    )
}
// endregion

// region Previews

/**
 * Preview method for FileAttachmentBubble with PDF file and remove button.
 */
@Preview(showBackground = true)
@Composable
fun PreviewFileAttachmentBubblePDFWithRemove() =
    GusTheme {
        FileAttachmentBubble(
            file = createSampleFileAttachmentUI(),
            onRemove = { },
        )
    }

@Composable
private fun PreviewFileAttachmentBubblePDFCheckingWithRemove() =
    GusTheme {
        FileAttachmentBubble(
            file = createSampleFileAttachmentUI().copy(state = FileAttachmentState.CHECKING),
            onRemove = { },
        )
    }

/**
 * Preview method for FileAttachmentBubble with image file.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewFileAttachmentBubbleImage() =
    GusTheme {
        FileAttachmentBubble(
            file = createSampleFileAttachmentUI(
                filename = "photo.jpg",
                mimeType = "image/jpeg",
                uri = Uri.parse("content://sample/image"),
            ),
            onRemove = { },
        )
    }

/**
 * Preview method for FileAttachmentBubble with image file in checking state.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewFileAttachmentWithCheckBubbleImage() =
    GusTheme {
        FileAttachmentBubble(
            file = createSampleFileAttachmentUI(
                filename = "photo.jpg",
                mimeType = "image/jpeg",
                uri = Uri.parse("content://sample/image"),
            ).copy(state = FileAttachmentState.CHECKING),
            onRemove = { },
        )
    }

/**
 * Preview method for FileAttachmentBubble with PDF file with error.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewFileAttachmentBubblePDFUploadFailed() =
    GusTheme {
        FileAttachmentBubble(
            file = createSampleFileAttachmentUI().copy(state = FileAttachmentState.UPLOAD_FAILED),
            onRemove = { },
        )
    }

/**
 * Preview method for FileAttachmentBubble with image file with error.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewFileAttachmentBubbleImageUploadFailed() =
    GusTheme {
        FileAttachmentBubble(
            file = createSampleFileAttachmentUI(
                filename = "photo.jpg",
                mimeType = "image/jpeg",
                uri = Uri.parse("content://sample/image"),
            ).copy(state = FileAttachmentState.UPLOAD_FAILED),
            onRemove = { },
        )
    }

/**
 * Preview method for FileAttachmentBubble with long filenames to test truncation.
 * Tests truncation with ellipsis in the middle of filename.
 */
@Preview(showBackground = true)
@Composable
fun PreviewFileAttachmentBubbleLongFilename() =
    GusTheme {
        FileAttachmentBubble(
            file = createSampleFileAttachmentUI(
                filename = "extremely_long_document_name_for_testing_middle_truncation_behavior_final_reviewed_v2.pdf",
            ),
            onRemove = { },
        )
    }

/**
 * Preview method for SelectedFilesRow with multiple file types.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewSelectedFilesRowMultiple() =
    GusTheme {
        // Each sample gets a distinct URI because the row keys its items by URI.
        SelectedFilesRow(
            selectedFiles = listOf(
                createSampleFileAttachmentUI(
                    filename = "document.pdf",
                    uri = Uri.parse("content://sample/file1"),
                ).copy(state = FileAttachmentState.CHECKING),
                createSampleFileAttachmentUI(
                    filename = "image.jpg",
                    mimeType = "image/jpeg",
                    fileSize = 2048L,
                    uri = Uri.parse("content://sample/file2"),
                ),
                createSampleFileAttachmentUI(
                    filename = "error_file.pdf",
                    fileSize = 512L,
                    uri = Uri.parse("content://sample/error"),
                ).copy(state = FileAttachmentState.UPLOAD_FAILED),
            ),
            onRemoveFile = { },
        )
    }

/**
 * Preview method for SelectedFilesRow with single file.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewSelectedFilesRowSingle() =
    GusTheme {
        SelectedFilesRow(
            selectedFiles = listOf(
                createSampleFileAttachmentUI(
                    filename = "single_document.pdf",
                    uri = Uri.parse("content://sample/single_file"),
                ),
            ),
            onRemoveFile = { },
        )
    }

/**
 * Preview method for DisplayAttachmentBubble with long filenames to test truncation.
 * Tests truncation with ellipsis in the middle of filename and extension handling.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDisplayAttachmentBubbleLongFilename() =
    GusTheme {
        DisplayAttachmentBubble(
            attachment = DisplayAttachment(
                uri = Uri.parse("content://sample/long_filename"),
                filename = "very_long_document_name_that_should_test_middle_truncation_behavior_for_pdf_files.pdf",
                displayName = "very_long_document_name_that_should_test_middle_truncation_behavior_for_pdf_files",
                fileExtension = "PDF",
                mimeType = "application/pdf",
            ),
        )
    }

/**
 * Preview method for DisplayAttachmentBubble PDF with error.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDisplayAttachmentBubblePDFError() =
    GusTheme {
        DisplayAttachmentBubble(
            attachment = DisplayAttachment(
                uri = Uri.parse("content://sample/corrupted"),
                filename = "corrupted_document.pdf",
                displayName = "corrupted_document",
                fileExtension = "PDF",
                mimeType = "application/pdf",
            ),
            showError = true,
        )
    }

/**
 * Preview method for DisplayAttachmentBubble image with error.
 */
@Preview(showBackground = true)
@Composable
fun PreviewDisplayAttachmentBubbleImageError() =
    GusTheme {
        DisplayAttachmentBubble(
            attachment = DisplayAttachment(
                uri = Uri.EMPTY,
                filename = "failed_image.jpg",
                displayName = "failed_image",
                fileExtension = "JPG",
                mimeType = "image/jpeg",
            ),
            showError = true,
        )
    }

/**
 * Preview method for AttachmentMenuButton with dropdown menu items.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAttachmentMenuButtons() =
    GusTheme {
        AttachmentMenuButton(
            expanded = true,
            enabled = true,
            onButtonClick = { },
            onDismiss = { },
            onCameraClick = { },
            onPhotoPickerClick = { },
            onPdfPickerClick = { },
        )
    }

/**
 * Preview method for AttachmentMenuItem with Camera option.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAttachmentMenuItemCamera() =
    GusTheme {
        AttachmentMenuItem(
            iconResId = R.drawable.ic_camera,
            textResId = R.string.take_photo,
            onClick = { },
        )
    }

/**
 * Preview method for AttachmentMenuItem with Photos option.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAttachmentMenuItemPhotos() =
    GusTheme {
        AttachmentMenuItem(
            iconResId = R.drawable.ic_image_picture,
            textResId = R.string.choose_photos,
            onClick = { },
        )
    }

/**
 * Preview method for AttachmentMenuItem with PDF option.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAttachmentMenuItemPdf() =
    GusTheme {
        AttachmentMenuItem(
            iconResId = R.drawable.ic_document_file,
            textResId = R.string.choose_pdf,
            onClick = { },
        )
    }
// endregion
