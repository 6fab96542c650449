/*
 * Yes/no choices for a horizontal toggle, each pairing its shown label with a Boolean value;
 * clickLabel stays null.
 */
package com.telmedor.compose.select.card.checkbox

import com.telmedor.compose.toggle.HorizontalToggleOption

enum class BooleanToggleOption(override val label: String, val value: Boolean, override val clickLabel: String? = null) :
    HorizontalToggleOption {
    YES(label = "Yes", value = true),
    NO(label = "No", value = false)
}
