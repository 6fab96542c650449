package com.telmedor.compose.toggle

/** Preview-only option for generic text/icon rows. */
internal data class TogglePreviewOption(
    val id: String,
    override val label: String,
    override val clickLabel: String? = null
) : HorizontalToggleOption
