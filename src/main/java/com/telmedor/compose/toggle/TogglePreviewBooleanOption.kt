package com.telmedor.compose.toggle

/** Preview-only boolean option for width-mode behavior. */
internal data class TogglePreviewBooleanOption(
    val fillMaxWidth: Boolean,
    override val label: String,
    override val clickLabel: String? = null
) : HorizontalToggleOption
