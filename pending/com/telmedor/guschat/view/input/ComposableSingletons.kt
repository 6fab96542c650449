/*
 * Holds ready-made composable lambdas that render the chat input pieces in fixed sample states:
 * the message text field, attachment bubbles and rows, display attachments, the attachment menu
 * and its items, and the whole MessageInput bar. Every callback handed to these composables is an
 * empty lambda, so typing, tapping, removing or sending in them changes nothing, and each render
 * depends only on the literal arguments it builds plus resources and theme. Attachment samples
 * come from helper factories, and some are then copied with another FileAttachmentState to show
 * checking or failed uploads. All are stored as vals, so each lambda is created once and reused,
 * and it can only run inside a composition.
 */
package com.telmedor.guschat.view.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.guschat.R
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.guschat.view.FileAttachmentState
import com.telmedor.guschat.view.util.createSampleDisplayAttachmentWithError
import com.telmedor.guschat.view.util.VoiceTranscriptionState
import com.telmedor.guschat.view.util.createSampleFileAttachment

/**
 * Groups the MessageTextField samples; the three vals share empty callbacks and a full-width
 * modifier and differ only in inputText, enableInput, placeholderRes and isTyping.
 */
object `ComposableSingletons$MessageTextFieldKt` {
    /**
     * Empty, enabled field with isTyping set and the ask_gus placeholder; the next sample flips
     * both the text and the typing flag, so the pair shows each combination side by side.
     */
    val lambda_1264022419: @Composable () -> Unit = {
        MessageTextField(
            inputText = "",
            onTextChange = {  },
            onSendMessage = {  },
            enableInput = true,
            placeholderRes = R.string.ask_gus,
            isTyping = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * Enabled field that already holds text, with isTyping false; the placeholder is still passed,
     * and it is the only text field sample with content to display.
     */
    val lambda_336015589: @Composable () -> Unit = {
        MessageTextField(
            inputText = "Hello, how can I help?",
            onTextChange = {  },
            onSendMessage = {  },
            enableInput = true,
            placeholderRes = R.string.ask_gus,
            isTyping = false,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * The only sample that shuts input off, through enableInput = false, with the placeholder
     * switched to waiting_for_session while isTyping stays true.
     */
    val lambda_1092725380: @Composable () -> Unit = {
        MessageTextField(
            inputText = "",
            onTextChange = {  },
            onSendMessage = {  },
            enableInput = false,
            placeholderRes = R.string.waiting_for_session,
            isTyping = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Shared composable lambdas kept as object vals, so each is built once when the object is first
 * used and the same instance is handed to every caller; the bodies still run on every composition.
 */
internal object ComposableSingletons {

    /**
     * Close icon for removing a file, fixed to the size_16 dimension and tinted neutral1200; the
     * four arguments are positional, so their order must stay painter, description, modifier, tint
     * to match Icon.
     */
    internal val removeFileIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_close),
            stringResource(R.string.remove_file),
            Modifier.size(dimensionResource(R.dimen.size_16)),
            neutral1200
        )
    }

    /**
     * Upload icon given only painter and description, so it takes Icon's default size and the
     * surrounding content color, unlike the fixed size and tint of removeFileIcon.
     */
    internal val attachFileIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_file_upload),
            stringResource(R.string.attach_file)
        )
    }

    /**
     * PDF bubble left in whatever state createSampleFileAttachmentUI returns by default; the
     * copy-based samples below start from the same kind of call and change only the state.
     */
    val documentBubble: @Composable () -> Unit = {
        // Preview code for FileAttachmentBubble
        val documentAttachment = createSampleFileAttachmentUI(
            filename = "document.pdf",
            mimeType = "application/pdf"
        )
        FileAttachmentBubble(
            fileAttachmentUI = documentAttachment,
            onRemoveFile = { },
            modifier = Modifier.padding(SpacingToken.Base.S200)
        )
    }

    /**
     * Same PDF sample as documentBubble, copied into FileAttachmentState.CHECKING; copy keeps
     * filename and mime type, so only the state-dependent look differs between the two.
     */
    val checkingDocumentBubble: @Composable () -> Unit = {
        // Preview code for checking file state
        val documentAttachment = createSampleFileAttachmentUI(
            filename = "document.pdf",
            mimeType = "application/pdf",
        ).copy(state = FileAttachmentState.CHECKING)
        FileAttachmentBubble(
            fileAttachmentUI = documentAttachment,
            onRemoveFile = { },
            modifier = Modifier.padding(SpacingToken.Base.S200)
        )
    }

    /**
     * Image counterpart of documentBubble, image/png with a .png name in the helper's default
     * state, padded by SpacingToken.Base.S200 like every bubble and row sample here.
     */
    val photoBubble: @Composable () -> Unit = { // Image preview
        val photoAttachment = createSampleFileAttachmentUI(
            filename = "photo.png",
            mimeType = "image/png"
        )
        FileAttachmentBubble(
            fileAttachmentUI = photoAttachment,
            onRemoveFile = { },
            modifier = Modifier.padding(SpacingToken.Base.S200)
        )
    }

    /**
     * Image sample copied into CHECKING, mirroring checkingDocumentBubble so both mime types can
     * be compared in the same in-progress state.
     */
    val checkingPhotoBubble: @Composable () -> Unit = {
        // Preview code for checking file state
        val photoAttachment = createSampleFileAttachmentUI(
            filename = "photo.png",
            mimeType = "image/png",
        ).copy(state = FileAttachmentState.CHECKING)
        FileAttachmentBubble(
            fileAttachmentUI = photoAttachment,
            onRemoveFile = { },
            modifier = Modifier.padding(SpacingToken.Base.S200)
        )
    }

    /**
     * PDF sample copied into UPLOAD_FAILED; its file name differs from the other document samples,
     * but the mime type, padding and empty remove callback are the same.
     */
    val failedDocumentBubble: @Composable () -> Unit = {
        val documentAttachment = createSampleFileAttachmentUI(
            filename = "InfiniteCraft.pdf",
            mimeType = "application/pdf"
        ).copy(state = FileAttachmentState.UPLOAD_FAILED)
        FileAttachmentBubble(
            fileAttachmentUI = documentAttachment,
            onRemoveFile = { },
            modifier = Modifier.padding(SpacingToken.Base.S200)
        )
    }

    /**
     * Image sample copied into UPLOAD_FAILED, the failed counterpart of photoBubble and the image
     * match for failedDocumentBubble.
     */
    val failedPhotoBubble: @Composable () -> Unit = {
        val photoAttachment = createSampleFileAttachmentUI(
            filename = "photo.png",
            mimeType = "image/png"
        ).copy(state = FileAttachmentState.UPLOAD_FAILED)
        FileAttachmentBubble(
            fileAttachmentUI = photoAttachment,
            onRemoveFile = { },
            modifier = Modifier.padding(SpacingToken.Base.S200)
        )
    }

    /**
     * Default-state PDF whose name is far longer than any other sample's, for seeing how the
     * bubble handles a name that cannot fit its width.
     */
    val longFilenameBubble: @Composable () -> Unit = {
        val documentAttachment = createSampleFileAttachmentUI(
            filename = "this_is_a_very_long_filename_that_should_be_truncated_with_ellipsis_to_fit.pdf",
            mimeType = "application/pdf"
        )
        FileAttachmentBubble(
            fileAttachmentUI = documentAttachment,
            onRemoveFile = { },
            modifier = Modifier.padding(SpacingToken.Base.S200)
        )
    }

    // A document and an image side by side
    val bubbleRow: @Composable () -> Unit = {
        val attachments = listOf(
            createSampleFileAttachmentUI(
                filename = "document.pdf",
                mimeType = "application/pdf"
            ),
            createSampleFileAttachmentUI(
                filename = "photo.png",
                mimeType = "image/png",
                uri = Uri.parse("file://something.uri.blah")
            )
        )
        SelectedFilesRow(
            selectedFiles = attachments,
            onRemoveFile = { },
            modifier = Modifier.padding(SpacingToken.Base.S200)
        )
    }

    /**
     * SelectedFilesRow given a one-item list, the smallest non-empty case; bubbleRow above passes
     * two files, a PDF and an image with an explicit uri.
     */
    val singleFileRow: @Composable () -> Unit = {
        // Single file
        val attachments = listOf(createSampleFileAttachmentUI(
            filename = "report.pdf",
            mimeType = "application/pdf"
        ))
        SelectedFilesRow(
            selectedFiles = attachments,
            onRemoveFile = { },
            modifier = Modifier.padding(SpacingToken.Base.S200)
        )
    }

    // Display attachment previews

    val longFilenameDisplayAttachment: @Composable () -> Unit = {
        DisplayAttachmentBubble(
            displayAttachmentUI = createSampleFileAttachmentUI(
                filename = "this_is_a_very_long_filename_that_should_be_truncated_with_ellipsis_to_fit.pdf",
                mimeType = "application/pdf"
            ).toDisplayAttachment(),
            modifier = Modifier.padding(SpacingToken.Base.S200)
        )
    }

    /**
     * Display bubble from createSampleDisplayAttachmentWithError carrying an error message, yet no
     * isError argument is passed, so that flag takes DisplayAttachmentBubble's own default;
     * failedPhotoDisplayAttachment sets it explicitly.
     */
    val failedUploadDisplayAttachment: @Composable () -> Unit = {
        DisplayAttachmentBubble(
            displayAttachmentUI = createSampleDisplayAttachmentWithError(
                filename = "failed_upload.pdf",
                mimeType = "application/pdf",
                errorMessage = "Upload failed"
            ),
            modifier = Modifier.padding(SpacingToken.Base.S200)
        )
    }

    /**
     * Image display bubble with the same error message and isError = true, the only display sample
     * here that sets that flag.
     */
    val failedPhotoDisplayAttachment: @Composable () -> Unit = {
        DisplayAttachmentBubble(
            displayAttachmentUI = createSampleDisplayAttachmentWithError(
                filename = "failed_photo.png",
                mimeType = "image/png",
                errorMessage = "Upload failed"
            ),
            isError = true,
            modifier = Modifier.padding(SpacingToken.Base.S200)
        )
    }

    /**
     * Stacks two AttachmentMenuButton instances in a Column so the open and closed menu states
     * render together; neither is selecting and all five callbacks are empty.
     */
    val attachmentMenu: @Composable () -> Unit = {
        Column {
            // Open variant with isMenuOpen = true; onDismissRequest and onToggleMenu are empty, so
            // nothing here can close it.
            AttachmentMenuButton(isSelecting = false, isMenuOpen = true,
                onToggleMenu = {},
                onCameraPhotoClick = {},
                onPhotosClick = {},
                onPdfsClick = {},
                onDismissRequest = {})
            // Closed variant, identical except for isMenuOpen = false, placed below the open one.
            AttachmentMenuButton(isSelecting = false, isMenuOpen = false,
                onToggleMenu = {},
                onCameraPhotoClick = {},
                onPhotosClick = {},
                onPdfsClick = {},
                onDismissRequest = {})
        }
    }

    /**
     * Camera item, pairing ic_camera with the take_photo label.
     */
    val takePhotoMenuItem: @Composable () -> Unit = {
        AttachmentMenuItem(iconRes = R.drawable.ic_camera,
            labelRes = R.string.take_photo,
            onClick = {})
    }

    /**
     * Photo picker item, pairing ic_image_picture with the choose_photos label.
     */
    val choosePhotosMenuItem: @Composable () -> Unit = {
        AttachmentMenuItem(iconRes = R.drawable.ic_image_picture,
            labelRes = R.string.choose_photos,
            onClick = {})
    }

    /**
     * PDF item, pairing ic_document_file with choose_pdf; like the other two items, its onClick
     * does nothing.
     */
    val choosePdfMenuItem: @Composable () -> Unit = {
        AttachmentMenuItem(iconRes = R.drawable.ic_document_file,
            labelRes = R.string.choose_pdf,
            onClick = {})
    }
}

/**
 * 发送按钮图标
 */
internal val sendMessageIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_send_arrow),
        contentDescription = stringResource(R.string.send_message)
    )
}

/**
 * 空输入
 */
internal val emptyInputPreview: @Composable () -> Unit = {
    MessageInput(
        Modifier.fillMaxWidth(),
        "",
        {},
        {},
        true,
        isAttachEnabled = true,
        onVoiceClick = {},
        onCameraAction = {},
        onAttachClick = {},
        onAttachmentOptionSelected = {},
        onImageSelected = {},
        onRemoveAttachment = {},
        attachments = emptyList(),
        onClearAttachments = {}
    )
}

/**
 * 空输入，不可发送
 */
internal val emptyInputCannotSendPreview: @Composable () -> Unit = {
    MessageInput(
        Modifier.fillMaxWidth(),
        "",
        {},
        {},
        false,
        isAttachEnabled = true,
        onVoiceClick = {},
        onCameraAction = {},
        onAttachClick = {},
        onAttachmentOptionSelected = {},
        onImageSelected = {},
        onRemoveAttachment = {},
        attachments = emptyList(),
        onClearAttachments = {}
    )
}

/**
 * 上传中
 */
internal val uploadingPreview: @Composable () -> Unit = {
    MessageInput(
        Modifier.fillMaxWidth(),
        "",
        {},
        {},
        false,
        isAttachEnabled = true,
        isUploading = true,
        isSending = true,
        attachments = emptyList(),
        onVoiceClick = {},
        onAttachClick = {},
        onCameraAction = {},
        onAttachmentOptionSelected = {},
        onImageSelected = {},
        onRemoveAttachment = {},
        onClearAttachments = {}
    )
}

/**
 * 单个附件
 */
internal val singleAttachmentPreview: @Composable () -> Unit = {
    MessageInput(
        Modifier.fillMaxWidth(),
        "",
        {},
        {},
        true,
        isAttachEnabled = true,
        attachments = listOf(
            createSampleFileAttachment("report.pdf", "application/pdf")
        ),
        onVoiceClick = {},
        onAttachClick = {},
        onCameraAction = {},
        onAttachmentOptionSelected = {},
        onImageSelected = {},
        onRemoveAttachment = {},
        onClearAttachments = {}
    )
}

/**
 * 单个附件，不可发送
 */
internal val singleAttachmentCannotSendPreview: @Composable () -> Unit = {
    MessageInput(
        Modifier.fillMaxWidth(),
        "",
        {},
        {},
        false,
        isAttachEnabled = true,
        attachments = listOf(
            createSampleFileAttachment("report.pdf", "application/pdf")
        ),
        onVoiceClick = {},
        onAttachClick = {},
        onCameraAction = {},
        onAttachmentOptionSelected = {},
        onImageSelected = {},
        onRemoveAttachment = {},
        onClearAttachments = {}
    )
}

/**
 * 语音输入
 */
internal val voiceIdlePreview: @Composable () -> Unit = {
    MessageInput(
        Modifier.fillMaxWidth(),
        "",
        {},
        {},
        true,
        isAttachEnabled = true,
        voiceState = VoiceTranscriptionState(false, false),
        attachments = emptyList(),
        onVoiceClick = {},
        onAttachClick = {},
        onCameraAction = {},
        onAttachmentOptionSelected = {},
        onImageSelected = {},
        onRemoveAttachment = {},
        onClearAttachments = {},
        isVoiceEnabled = true
    )
}

/**
 * 语音输入，状态已激活
 */
internal val voiceActivePreview: @Composable () -> Unit = {
    MessageInput(
        Modifier.fillMaxWidth(),
        "",
        {},
        {},
        true,
        isAttachEnabled = true,
        voiceState = VoiceTranscriptionState(true, false),
        attachments = emptyList(),
        onVoiceClick = {},
        onAttachClick = {},
        onCameraAction = {},
        onAttachmentOptionSelected = {},
        onImageSelected = {},
        onRemoveAttachment = {},
        onClearAttachments = {},
        isVoiceEnabled = true
    )
}

/**
 * 多个附件
 */
internal val multipleAttachmentsPreview: @Composable () -> Unit = {
    MessageInput(
        Modifier.fillMaxWidth(),
        "",
        {},
        {},
        true,
        isAttachEnabled = true,
        attachments = listOf(
            createSampleFileAttachment("document1.pdf", "application/pdf"),
            createSampleFileAttachment("image.png", "image/png")
        ),
        onVoiceClick = {},
        onAttachClick = {},
        onCameraAction = {},
        onAttachmentOptionSelected = {},
        onImageSelected = {},
        onRemoveAttachment = {},
        onClearAttachments = {}
    )
}

/**
 * 默认输入
 */
internal val defaultInputPreview: @Composable () -> Unit = {
    MessageInput(
        Modifier.fillMaxWidth(),
        "",
        {},
        {},
        true,
        isAttachEnabled = true,
        attachments = emptyList(),
        onVoiceClick = {},
        onAttachClick = {},
        onCameraAction = {},
        onAttachmentOptionSelected = {},
        onImageSelected = {},
        onRemoveAttachment = {},
        onClearAttachments = {}
    )
}

/**
 * 附件按钮关闭
 */
internal val attachDisabledPreview: @Composable () -> Unit = {
    MessageInput(
        Modifier.fillMaxWidth(),
        "",
        {},
        {},
        true,
        isAttachEnabled = false,
        attachments = emptyList(),
        onVoiceClick = {},
        onAttachClick = {},
        onCameraAction = {},
        onAttachmentOptionSelected = {},
        onImageSelected = {},
        onRemoveAttachment = {},
        onClearAttachments = {}
    )
}
