package com.jalrador.sdk2.inquiry.network.dto.ui.components

/** A component that reads the chip of a government ID over NFC; its text for a missing field. */
data class GovernmentIdNfcScan(
    val name: String,
    val attributes: Attributes? = null,
) {
    data class Attributes(val requiredText: String? = null)
}
