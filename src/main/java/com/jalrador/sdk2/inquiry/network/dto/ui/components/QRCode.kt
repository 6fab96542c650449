package com.jalrador.sdk2.inquiry.network.dto.ui.components

import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements

/** A QR code component: the text to encode, its colours (ARGB ints) and placement. */
data class QRCode(
    val name: String,
    val attributes: Attributes? = null,
    val strokeColor: Int? = null,
    val fillColor: Int? = null,
    val margin: StyleElements.SizeSet? = null,
    val justification: StyleElements.PositionType? = null,
) {
    data class Attributes(val value: String? = null)
}
