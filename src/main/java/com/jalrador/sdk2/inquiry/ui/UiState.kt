package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.network.core.dto.UiComponentError
import com.jalrador.sdk2.inquiry.network.dto.ui.components.GovernmentIdNfcScan
import com.jalrador.sdk2.inquiry.steps.ui.components.ButtonComponent

/** Where a UI step stands. */
sealed class UiState {
    /** The step is shown, with its component errors, a running auto-submit and an NFC scan in progress. */
    data class Displaying(
        val errors: List<UiComponentError> = emptyList(),
        val autoSubmit: AutoSubmit? = null,
        val nfcScan: NfcScan? = null,
    ) : UiState() {
        /** The count-down of [component]'s auto-submit: [countdown] seconds left, shown as [countdownText]. */
        data class AutoSubmit(
            val component: ButtonComponent,
            val countdown: Int,
            val countdownText: String?,
        )

        /** An NFC scan of [component] in progress. */
        data class NfcScan(val component: GovernmentIdNfcScan)
    }
}
