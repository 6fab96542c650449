package com.telmedor.guschat.view.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.telmedor.guschat.R
import com.telmedor.guschat.view.util.VoiceTranscriptionState
import com.telmedor.guschat.view.util.createSampleFileAttachment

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
