package com.jalrador.sdk2.inquiry.network.dto.ui.styling

/** Value types shared by the step and component styles the inquiry server sends. */
object StyleElements {
    enum class PositionType { START, CENTER, END }

    enum class FontWeight(val weight: Int) {
        NORMAL(400),
        MEDIUM(500),
        BOLD(700),
    }

    /** A length in density-independent pixels. */
    data class DPSize(val dp: Double)

    /** Margins on each side of a component. */
    data class SizeSet(
        val top: DPSize? = null,
        val end: DPSize? = null,
        val bottom: DPSize? = null,
        val start: DPSize? = null,
    )
}
