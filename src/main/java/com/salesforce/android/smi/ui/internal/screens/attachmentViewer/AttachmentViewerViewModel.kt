package com.salesforce.android.smi.ui.internal.screens.attachmentViewer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** What the attachment viewer shares with the screen that opens it: the files of the conversation. */
interface AttachmentViewerRouteShared {
    /** The conversation's files, newest first. */
    val attachments: StateFlow<List<FileAsset>>
}

/** The files the viewer pages through, and the page it opens on: the file it was opened for. */
internal class AttachmentViewerViewModel(
    private val startAttachmentId: String?,
    attachments: StateFlow<List<FileAsset>>,
) : ViewModel() {
    val attachmentsList: StateFlow<List<FileAsset>> = attachments

    /** The start file's page; the first page when the file is not (or no longer) there. */
    val initialIndex: StateFlow<Int> = attachments.map(::indexOfStart)
        .stateIn(viewModelScope, SharingStarted.Eagerly, indexOfStart(attachments.value))

    private fun indexOfStart(attachments: List<FileAsset>): Int =
        attachments.indexOfFirst { it.id == startAttachmentId }.coerceAtLeast(0)
}
