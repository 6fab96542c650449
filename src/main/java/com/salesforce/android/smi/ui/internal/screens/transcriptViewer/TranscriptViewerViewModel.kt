/*
 * Fetches a conversation transcript through the conversation client, writes it to a PDF file and
 * exposes the outcome as a StateFlow of Result<File>. The state starts at Loading, and
 * retrieveTranscript is the only code that changes it. Each call of retrieveTranscript launches in
 * viewModelScope and waits on a throttled fetch that is held to a minimum duration. It then maps
 * that fetch result to a file, an empty result or an error.
 */
package com.salesforce.android.smi.ui.internal.screens.transcriptViewer

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.domain.extensions.minimumWait
import com.salesforce.android.smi.ui.internal.common.domain.extensions.throttled
import com.salesforce.android.smi.ui.internal.common.domain.extensions.writeToFile

import java.io.File
import java.io.InputStream

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * conversationClient defaults to the client held by the global state, and a different client can
 * be passed in its place.
 */
internal class TranscriptViewerViewModel(
    globalState: SMIGlobalState,
    private val conversationClient: ConversationClient = globalState.conversationClient,
) : ViewModel() {

    private val _transcriptState = MutableStateFlow<Result<File>>(Result.Loading)
    /**
     * SharingStarted.Eagerly starts collecting at once in viewModelScope, so the value stays
     * current even while nothing observes it.
     */
    public val transcriptState: StateFlow<Result<File>> =
        _transcriptState.stateIn(viewModelScope, SharingStarted.Eagerly, Result.Loading)

    /**
     * Returns the launched Job so callers can cancel or join it. Overlapping calls each write the
     * state when they finish, so the call that finishes last decides the state.
     */
    public fun retrieveTranscript(context: Context, fileName: String): Job =
        viewModelScope.launch {
            val minWaitResult = minimumWaitRetrieveTranscript()
            _transcriptState.value =
                when (minWaitResult) {
                    is Result.Error -> Result.Error(minWaitResult.exception)
                    is Result.Success<*> -> {
                        // On success, the data is cast to InputStream and written under the name
                        // with ".pdf" appended, so "chat" becomes "chat.pdf". A null from
                        // writeToFile becomes Result.Empty, not an error. Any other fetch result
                        // becomes an Error carrying UNKNOWN_ERROR.
                        writeToFile(
                                context,
                                minWaitResult.data as InputStream,
                                "$fileName.$PDF_EXTENSION",
                            )
                            ?.let { Result.Success(it) } ?: Result.Empty
                    }
                    else -> Result.Error(Exception(UNKNOWN_ERROR))
                }
        }

    // Keeps the loading state visible for at least MINIMUM_WAIT_TIME milliseconds.
    private suspend fun minimumWaitRetrieveTranscript(): Result<InputStream> =
        minimumWait(MINIMUM_WAIT_TIME, conversationClient.throttled::retrieveTranscript)

    public companion object {
        // 3000 ms, so the loading state lasts at least three seconds even when the fetch finishes
        // sooner.
        private const val MINIMUM_WAIT_TIME = 3000L
        private const val PDF_EXTENSION = "pdf"
        private const val UNKNOWN_ERROR = "Unknown error occurred."
    }
}
