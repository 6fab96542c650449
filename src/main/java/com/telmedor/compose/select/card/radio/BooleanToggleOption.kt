/*
 * Yes and No entries for a horizontal toggle, each pairing its shown label with the Boolean it
 * selects.
 */
package com.telmedor.compose.select.card.radio

import com.telmedor.compose.toggle.HorizontalToggleOption

internal enum class BooleanToggleOption(
    override val label: String,
    val value: Boolean,
    override val clickLabel: String? = null,
) : HorizontalToggleOption {
    YES(label = "Yes", value = true),
    NO(label = "No", value = false),
}
