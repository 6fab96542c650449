package com.jalrador.sdk2.inquiry.network.core.dto

/** An error shown on one component of a UI step. */
sealed class UiComponentError {
    /** The NFC scan of [stepName] lacks fields: the message for each field name. */
    data class UiGovernmentIdNfcScanComponentError(
        val stepName: String,
        val fieldErrors: Map<String, String>,
    ) : UiComponentError()
}
