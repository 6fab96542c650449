package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/** Why an entry could not be sent. */
sealed class NetworkError {
    data class FileSizeLimitError(val fileName: String, val limitInMb: Int) : NetworkError()

    data class UnsupportedFileTypeError(val fileName: String) : NetworkError()
}
